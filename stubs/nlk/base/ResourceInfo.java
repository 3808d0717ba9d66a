// Stand-in for the concept-map editor that loads the Find module; the editor itself is not available here.
package nlk.base;

public class ResourceInfo {
  private final String _name;

  public ResourceInfo (String name) {
    _name = name;
  }

  public String getResourceName () {
    return _name;
  }
}
