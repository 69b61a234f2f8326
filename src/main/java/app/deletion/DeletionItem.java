package app.deletion;

/** What a delete/rename sheet hands back to its screen: the action chosen (see ActionType). */
public interface DeletionItem {
}
