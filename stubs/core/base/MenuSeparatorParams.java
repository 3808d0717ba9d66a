// Stand-in for the concept-map editor that loads the Find module; the editor itself is not available here.
package core.base;

public class MenuSeparatorParams extends MenuItemParams {
  public MenuSeparatorParams (int order) {
    super (null, order, null);
  }
}
