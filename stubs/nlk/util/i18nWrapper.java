// Stand-in for the concept-map editor that loads the Find module; the editor itself is not available here.
package nlk.util;

import java.util.ResourceBundle;

public class i18nWrapper {
  private final ResourceBundle _bundle;

  public i18nWrapper (String bundleName) {
    _bundle = ResourceBundle.getBundle (bundleName);
  }

  public String getstr (String key) {
    return _bundle.getString (key);
  }
}
