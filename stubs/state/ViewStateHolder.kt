// Stands for the unidentified class ViewStateHolderFactory creates: empty.
package state

class ViewStateHolder
