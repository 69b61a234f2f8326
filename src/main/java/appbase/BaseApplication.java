package appbase;

import android.app.Application;

/** The app's Application base: BaseApp extends it. */
public class BaseApplication extends Application {
}
