// Stand-in for the concept-map editor that loads the Find module; the editor itself is not available here.
package core.base;

public interface Module {
  void initialize (Core core) throws Exception;
  void registerDSTypes () throws Exception;
  void registerPopupTypes () throws Exception;
  void addMenus () throws Exception;
  void addEvtHandlers () throws Exception;
  void getFromCore () throws Exception;
  void addDSInstances () throws Exception;
  void initCompleted () throws Exception;
  boolean okToTerminate ();
  void preliminaryCleanup () throws Exception;
  void finalCleanup ();
  String getName ();
  String getVersion ();
  String getDescription ();
}
