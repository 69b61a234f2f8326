// Stands for the merged lambda WorkManager's constraints tracker logs its unmet controllers with: a controller's simple class name.
package common;

import kotlin.jvm.functions.Function1;

public final class Lambdas {
    public static final Function1 CONTROLLER_TO_STRING = controller -> controller.getClass().getSimpleName();
}
