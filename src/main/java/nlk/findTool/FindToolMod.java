package nlk.findTool;

import core.base.Core;
import core.base.CoreCnt;
import core.base.MenuItemParams;
import core.base.MenuParams;
import core.base.MenuSeparatorParams;
import core.event.MenuItemChosenEvt;
import core.event.ModuleEvt;
import core.event.WndActivatedEvt;
import core.event.WndClosedEvt;
import core.util.EventSynchronizer;
import core.util.SysUtils;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;

import nlk.base.Concept;
import nlk.base.ConceptMap;
import nlk.base.Entity;
import nlk.base.GraphicalConceptMap;
import nlk.base.GraphicalEntity;
import nlk.base.LinkingPhrase;
import nlk.base.ObjectId;
import nlk.cmap.CMapWnd;
import nlk.event.cmap.CMapCenterViewPortEvt;
import nlk.event.cmap.CMapCenteredViewPortEvt;
import nlk.event.cmap.CMapDeselectAllEntitiesEvt;
import nlk.event.cmap.CMapSelectVectorOfEntitiesEvt;
import nlk.stopwords.StopWords;
import nlk.util.CMapComponent;
import nlk.util.GeneralUtils;
import nlk.util.i18nWrapper;

/**
 *
 * <p>This class implements the module that provides a "Find" tool
 * accesible through a menu item present in CMap windows.  This tool help
 * look for a piece of text in all concept and linking phrases names.</p>
 *
 */

public class FindToolMod extends CoreCnt implements core.base.Module {
  public static final boolean  FIND_NEXT            = true;
  public static final boolean  FIND_ALL             = false;

  /** a ref to the core */
  protected Core               _core;
  private   static FindToolMod _mod;
  private   String             _modName;
  private   String             _modInfo;
  private   String             _version;
  private   String             _description;
  private   String             _authorEmailAddress;
  protected CMapComponent      _cmapComp;
  protected GraphicalConceptMap _gcmap;
  protected ObjectId           _gcmapid;
  protected CMapWnd            _cmapWindow;
  protected ConceptMap         _cmap;
  protected FindToolDlg          _findDialog;
  protected String             _textToFind = "";

  /**
   * Must stay declared above EDIT, FIND and FIND_NXT_MITEM. Static fields initialize in textual
   * order, and intl needs _i18n.
   */
  protected static i18nWrapper _i18n               = new i18nWrapper("nlk.findTool.encodings.FindToolMod");
  private                 Vector _textToFindVector;
  private                    int _visitingFoundNode = 0;
  private                 Vector _foundNodes        = null;

  // wrapper method for internationalized string
  protected static String intl (String key) {
    return _i18n.getstr(key);
  }

  protected static String EDIT              = intl("Edit");
  protected static String FIND              = intl("Find");
  protected static String FIND_NXT_MITEM    = intl("Find_Next");

  public FindToolMod () {
    // The last instance constructed is the one getFindToolMod returns.
    _mod            = this;
    _modInfo        = "Find Tool Module";
    _modName        = "FindToolMod: ";
    _version        = "$Revision$";
    _description    = "Provides a 'Find' tool for CMaps";
    _authorEmailAddress = "devlist@mail.example";
  }

  /** This method initializes the module by initializing a reference to the core
   * application module instance and the application module info.
   * Standard initialization. The module initialized there cannot assume that
   * any other module has been initialized, including the other modules.
   * Therefore only initialization steps local to this module alone must be made
   * here. When this method is called, the managers are available.
   * @param <code>core</code> reference to the core application module.
   * @throws Exception if an unexpected condition prevents the module from
   * initializing properly
   */
  public void initialize (Core core) throws Exception {
  	// Fails fast, since every later phase uses _core.
  	if (core == null) throw new NullPointerException("core");
  	_core = core;

    // Starts with no parent frame. CMapWndActivatedEvtHandler later replaces it with one parented
    // to the active window.
    _findDialog = new FindToolDlg (null, this);
  }

  /** Method returning the name of this module.  It can be whatever string.
   */
  public String getName () {
    return _modInfo;
  }

  /**
   * Gets the version attribute of the Module
   *
   * @return   The version value
   */
  public String getVersion() {
    return _version;
  }

  /**
   * Gets the description attribute of the Module
   *
   * @return   The description value
   */
  public String getDescription() {
    return _description;
  }

  /** This method will be called by the core before this module is to be
   * destroyed and dereference, which it happens when the ibis application
   * exits.  After this method returns, the core will release all references
   * to this module, enabling the Java virtual machine (JVM) garbage collector
   * to determine whether to destroy this object and later free up the memory.
   */
  public void finalCleanup () {
  }

  /** This method will be called by the core after all modules have been
   * initialized with the initialize() method.  This method serves as a
   * verification for each module, that there are modules required by this
   * module present in the classpath, or for other conditions that this module
   * needs are met. If any condition is not met then an exception must be thrown
   * so that the module does not fully initialize itself and notify the user
   * accordingly.
   */
  public void initCompleted () {
  }

  /** This method will be called by the core every time the user or some other
   * module attempt to finish the ibis application.  Each module can
   * return true (the user's request is approved) or false.  This method
   * cannot perform any operations on other modules, since there is no
   * guarantee that all of them are active or initialized.
   */
  public boolean okToTerminate () {
    return true;
  }

  /** This method will be called by the core on all modules right after the
   * user (or some other module) has requested the ibis application be finished.
   * This method will be called only of the okToTerminate() returns true in
   * all modules, to proceed with the finish condition; otherwise this method
   * will not be called on any modules.  After the execution of this method,
   * the ibis application will finish and release all references to this
   * module object instance, no other method will be executed after this. This
   * module can perform certain operations like saving config data or other
   * operations that otherwise would take too long, since the user is expecting
   * the ibis application to finish quickly for the user.
   */
  public void preliminaryCleanup () throws Exception {
  }

  /** This method will be called by the core on all modules immediately after
   * the getFromCore () method.  The purpose of this method is to allow
   * each module add data set instances other than data set class types that are
   * needed to carry out their function.  By having each module adding their
   * required DS instances there is no need that these modules know which module
   * adds and maintains the DSes.  When this method is called, it can be
   * guarantee that the DS classes have added to the core's DSFactory and all
   * modules have added their event handlers.
   * @throws Exception if an unexpected condition prevents the module from
   * adding DS instances required by this module.
   */
  public void addDSInstances () throws Exception {
  }

  /** This method will be called by the core on all modules after the
   * registerDSTypes method.  The purpose of this
   * method is to have each module register a menu on each windows client in
   * the menu container main menu bar.  The core will not yet call any of the
   * module graphical code, such as the wnd class creation and such, because
   * the modules that have to display and handle those windows have not been
   * initialized at this point.  The menu containers' main bar exist and
   * clickable, since request to display a menu container window is immediately
   * granted by the core when the windows have been initialized.
   * @throws Exception if an unexpected condition prevents the module from
   * creating any of the required menus.
   */
  public void addMenus () throws Exception {

    // The Edit menu may already have been added by another module. An exception here is taken to
    // mean that.
    try {
      MenuParams mp = new MenuParams (EDIT, 1000,
                                        KeyEvent.VK_E);
      _core.addWndMenu (this, "CMapWnd","Edit",mp);
    }
    catch (Exception xcp) {
      msg ("Edit menu already created in CMapWnd");
    }

    // Increasing order values keep the separator ahead of Find and Find Next.
    MenuItemParams mip = new MenuSeparatorParams (29999);
    _core.addWndMenuItem (this, "CMapWnd", "Edit/-preFind-", mip);

    KeyStroke shortcut_find = KeyStroke.getKeyStroke(KeyEvent.VK_F, SysUtils.metaMask());
    mip = new MenuItemParams (FIND + "..." , 30000, shortcut_find);
    _core.addWndMenuItem (this, "CMapWnd", "Edit/" + FIND + "...", mip);

    KeyStroke shortcut_findnxt = KeyStroke.getKeyStroke(KeyEvent.VK_G, SysUtils.metaMask());
    mip =  new MenuItemParams (FIND_NXT_MITEM , 30050, shortcut_findnxt);
    _core.addWndMenuItem (this, "CMapWnd", "Edit/" + FIND_NXT_MITEM, mip);
  }

  /**
   * Returns a reference to this module.<p>
   *
   * This method exists to support those modules and other objects that
   * cannot access module refs in any other MG way.
   * If possible, these objects should be pass a ref to themselves
   * to the module in question, that is always a much better solution.
   * This solution is used in those situations
   * where they cannot (or is very hard to) get an appropriate ref
   * themselves and have to resort to a call.
   *
   * @return a ref to a static instance of this class
   */
  public static FindToolMod getFindToolMod () {
    return _mod;
  }

  public void registerDSTypes () throws Exception {
  }

  public void registerPopupTypes () throws Exception {
  }

  public void addEvtHandlers () throws Exception {
    int execType = 17;
    // The method name strings must match the handler method names in this class, or renaming one
    // breaks its registration.
    _core.registerForWndMenuItemEvt (this, "CMapWnd", "Edit/" + FIND + "...", new MenuItemChosenEvt (),
                                     this, "FindMenuItemHandler", execType);
    _core.registerForWndMenuItemEvt (this, "CMapWnd", "Edit/" + FIND_NXT_MITEM, new MenuItemChosenEvt (),
                                   this, "FindNextMenuItemHandler", execType);
    _core.registerForWndEvt (this, "CMapWnd",new WndClosedEvt(), this,
                                    "CMapWndClosedEvtHandler", execType);
    _core.registerForWndEvt (this, "CMapWnd",new WndActivatedEvt(), this,
                                    "CMapWndActivatedEvtHandler", execType);
  }

  /** This method will be called by the core on all modules immediately after
   * the addEvtHandlers () method.
   * @throws Exception if an unexpected condition prevents the module from
   * getting DS references in the DSFactory or creating DS structures.
   */
  public void getFromCore () throws Exception {
  }

  public synchronized void FindMenuItemHandler (MenuItemChosenEvt e) {
    msg ("Find menu item was selected on cmap window");
    // Records the window so that later searches use its component in focus.
    _cmapWindow = (CMapWnd) e.menuContainer;
    _findDialog._findWhat.selectAll ();
    _findDialog._findWhat.requestFocus ();
    // Centers only when first shown, so a dialog the user has moved stays where it is.
    if ( ! _findDialog.isVisible ()) {
      SysUtils.centerDialog (_findDialog, _cmapWindow.getDialogParentFrame());
    }
    // Opening Find discards earlier results, so the next search starts fresh.
    _textToFindVector = null;
    _foundNodes = null;
    _visitingFoundNode = 0;
    _findDialog.setVisible (true);
  }

  public synchronized void FindNextMenuItemHandler(MenuItemChosenEvt e) {
    msg("Find NEXT menu item was selected on cmap window");
    _cmapWindow = (CMapWnd)e.menuContainer;
    doFind(FIND_NEXT);
  }

  public void CMapWndClosedEvtHandler(WndClosedEvt e) {
    msg("Running CMapWindowClosedEvtHandler ()");

    CMapWnd cmapw = (CMapWnd)e._coreWnd;
    //remove dialog from CMAP
    if(cmapw.equals(_cmapWindow)){
      msg("Closing Find dialogue");
      _findDialog.setVisible(false);
    }
  }


  /**
   * A visible dialog is rebuilt with the newly active window's frame as parent. Its position and
   * text are kept, and the old dialog is disposed. A hidden dialog is left alone, and _cmapWindow
   * then keeps the previous window.
   */
  public void CMapWndActivatedEvtHandler (WndActivatedEvt e) {
    CMapWnd cmapw = (CMapWnd)e._coreWnd;
    if(cmapw.equals(_cmapWindow)){
      //do nothing
      return;
    } else {
      if(_findDialog.isShowing()){
        msg("Running CMapWindowActivatedEvtHandler ()");
        Point   p = _findDialog.getLocation();
        String  t = _findDialog.getSearchText();
        FindToolDlg newFindDialog
	  = new FindToolDlg(cmapw.getDialogParentFrame(),this);
        newFindDialog.setLocation(p);
        newFindDialog.setSearchText(t);
        newFindDialog.setVisible(_findDialog.isVisible());
        _findDialog.setVisible(false);
        _findDialog.dispose();
        _findDialog=newFindDialog;
        _cmapWindow=cmapw;
      }
    }
  }

  /** Posts the event to the core and blocks until the expected reply event
   * has been received.
   * @param <code>evt</code> the event to be posted (and delivered) to the
   * target module.
   * @param <code>replyEvt</code> the kind of reply event to wait for.
   * @return the synchronizer, from which the reply event can be obtained.
   * @throws Exception if it was not possible to post the event.
   */
  protected EventSynchronizer synchronize (ModuleEvt evt,
                                           ModuleEvt replyEvt)
      throws Exception {

    EventSynchronizer es = new EventSynchronizer (_core, _mod);
    es.reset ();
    es.addEventToPost (evt);
    es.addExpectedReplyEvent (replyEvt);
    // Waits for exactly one reply of the replyEvt kind.
    es.setNrExpectedReplies (1);
    es.setTimeout (-1);
    es.go (0L, 1 | 0x10);
    return es;
  }


  public void findAll(String text){
    doFind(FIND_ALL, text);
  }

  /**
   * Only the byte value 32 counts as a space. The text is encoded with the platform default
   * charset. An empty string yields true.
   */
  public boolean allSpaces(String target){
    byte[] bytes = target.getBytes();
    boolean allSpaces = true;
    for(int i=0; i < bytes.length; i++){
      byte aByte = bytes[i];
      if (aByte == 32){
      } else {
        allSpaces = false;
      }
    }
    return allSpaces;
  }



  /**
   * Splits the search text on spaces and double quotes. Each unquoted word becomes its own term
   * unless it is a stop word. A quoted phrase is kept whole, quotes and inner spaces included.
   * Marks '*', '+' and '-' become spaces, then the term is trimmed. For example, red "big-dog"
   * gives red and "big dog" when red is not a stop word. A quote left open at the end drops that
   * phrase.
   */
  public Vector parseSearchString(String text){
    StringTokenizer st
      = new StringTokenizer (text, " \"", true);

    String val = "";
    boolean tokenAdded = false;
    boolean quoteStarted = false;
    Vector res = new Vector();

    while (st.hasMoreTokens ()) {
      String tok = st.nextToken();
      // now tok is either a space, a quote or
      // a string with no spaces or quotes
      // so add all tokens to val
      // until a quote or a space is read

      if (tok.equals("\"") || quoteStarted){
        if (tok.equals("\"")) {
          if (quoteStarted){
            // now quote ends
            quoteStarted = false;
            tokenAdded = true;
          } else {
            // now quote starts
            quoteStarted = true;
            tokenAdded = false;
          }
        }
        // Inside quotes every token is appended, spaces included, until the closing quote.
        val = val + tok;
      } else {
        if (tok.equals(" ")){
          tokenAdded = false;
        } else {
          // Outside quotes val holds only the current word, not an accumulation.
          val = tok;
          tokenAdded = true;
        }
      }

      if (tokenAdded) {
        if(!val.equals("")){
          // Terms are held back while a quote is open, so a phrase is added only once its closing
          // quote arrives.
          if(!quoteStarted){
            if (!StopWords.isStopWord(val)){
              res.add(val.replace('*', ' ').replace('+', ' ').replace('-', ' ').trim());
            }
            val = "";
          } //don't add until a quote is read
        }
      }

    }
    return res;
  }




  /**
   * Parses the text into terms, collects every match, and shows no message when nothing is found.
   */
  public void findAll(CMapComponent cmc, String text){
    _textToFindVector = null;
    _textToFindVector = parseSearchString(text);
    doFind(cmc, FIND_ALL, text, true);
  }

  public void doFind (boolean findNextOnly) {
    // Earlier results are reused only after findAll(CMapComponent, String) has set a term vector
    // and found something. Every other path clears the vector and runs a fresh search.
    if (_textToFindVector != null
        && _foundNodes != null
        && _foundNodes.size () != 0) {
      // Cycles through the previous results instead of searching again, wrapping at the end. For
      // example, with 3 results, index 2 goes back to 0.
      _visitingFoundNode = (_visitingFoundNode + 1) % _foundNodes.size ();
      try { visitFoundNode (); }
      catch (Exception xcp) {
        msg ("Xcp trying to find [" + _textToFind + "] in " + xcp);
      }
    }
    else {
      _textToFindVector = null;
      // While the dialog is hidden, Find Next reuses the last searched text, if there is one,
      // without reading the dialog.
      if (_textToFind != null && !_textToFind.equals ("")
          && (_findDialog == null || !_findDialog.isVisible ()))

          // find next was selected; can use the class member again
          doFind (findNextOnly, _textToFind);
      else {
        _textToFind = _findDialog.getSearchText().toLowerCase();
        // Empty text never searches. It brings up the dialog so the user can enter something.
        if(_textToFind.equals("")){
          msg ("Text to find is empty");
          if ( ! _findDialog.isVisible ()) {
            msg ("Showing Find dialog for the user to enter a text to find");
            _findDialog._findWhat.selectAll ();
            _findDialog._findWhat.requestFocus ();
            _findDialog.setVisible(true);
          }
          return;
        }
        doFind (findNextOnly, _textToFind);
      }
    }
  }

  public void doFind(boolean findNextOnly, String text){
    // A null term vector makes nodeFinder match the whole text instead of parsed terms.
    _textToFindVector = null;
    doFind(_cmapWindow.getCMapComponentInFocus(),
           findNextOnly, text, false);
  }


  /**
   * A null component does nothing. Results always restart at index 0. failSilently suppresses only
   * the not-found message. An exception shows it regardless.
   */
  public void doFind (CMapComponent cmc, boolean findNextOnly, String text,
		      boolean failSilently) {
    String mapName;
    _textToFind = text;
    if (_findDialog != null) _findDialog.setSearchText (text);
    _cmapComp = cmc;
    if(_cmapComp != null){
      _gcmap = _cmapComp.getGraphicalConceptMapRef ();
      _gcmapid = _gcmap.getId ();
      _cmap = _gcmap.getConceptMapRef ();
      mapName = _cmap.getResourceInfoRef ().getResourceName ();
      msg ("Trying to find  \"" + _textToFind +
           "\"  in " + mapName);
      try {
        _visitingFoundNode = 0;
        // With findNextOnly the list holds at most the first match.
        _foundNodes = nodeFinder (findNextOnly);
        if (_foundNodes.size () > 0) {
          msg ("Graphical entities with that text found!!!");
          msg ("Now posting event to center viewport on first one");
          visitFoundNode ();
        }
        else if ( ! failSilently)
	  couldNotFind (_cmapWindow.getDialogParentFrame(),
                        _textToFind, mapName);
      }
      catch (Exception xcp) {
        msg ("Xcp trying to find [" + _textToFind + "] in " + mapName);
	xcp.printStackTrace();
        couldNotFind (_cmapWindow.getDialogParentFrame(),
		      _textToFind, mapName);
      }
    }
  }

  private void visitFoundNode () throws Exception {
    CMapCenterViewPortEvt cvpe;
    CMapSelectVectorOfEntitiesEvt sevt;
    CMapDeselectAllEntitiesEvt     devt;
    GraphicalEntity ge;
    Rectangle r;
    int x, y;
    // Callers only get here with _foundNodes non-empty and _visitingFoundNode in range.
    ge = (GraphicalEntity) _foundNodes.elementAt (_visitingFoundNode);
    System.out.println ("visiting node " + _visitingFoundNode);
    r = ge.getBounds(_cmapComp.getDrawingContext ());
    // center viewport
    x = r.x + r.width / 2;
    y = r.y + r.height / 2;
    cvpe = new CMapCenterViewPortEvt (_mod, _cmapComp, x, y);
    // Blocks until the viewport reports it has been centered, so selection happens after the view
    // has moved.
    synchronize (cvpe, new CMapCenteredViewPortEvt ());
    msg ("Centering event posted, and reply received");
    msg ("Now posting event to select all those entities");
    // select node
    devt = new CMapDeselectAllEntitiesEvt (_mod);
    sevt = new CMapSelectVectorOfEntitiesEvt (_mod);
    devt._cmapComp      = _cmapComp;
    sevt._cmapComp      = _cmapComp;
    sevt._ge            = ge;
    sevt._vEntities     = _foundNodes;
    _core.postModuleEvt (devt);
    _core.postModuleEvt (sevt);
    msg ("Select event posted");
  }

  protected Vector nodeFinder (boolean onlyFindNext) {
    Vector output = new Vector ();
    Vector v, vsorted;
    try {
      Enumeration concepts = _cmap.getConceptRefs();
      Enumeration lphrases = _cmap.getLinkingPhraseRefs();
      // The capacity covers every concept and linking phrase, plus a small margin.
      v = new Vector (_cmap.getNumConcepts () +
                      _cmap.getNumLinkingPhrases () + 13);
      while (concepts.hasMoreElements()) {
        GraphicalEntity ge;
        ge = ((Concept) concepts.nextElement ()).getGraphicalRepRef (_gcmapid);
        v.addElement (ge);
      }
      while (lphrases.hasMoreElements()) {
        GraphicalEntity ge;
        ge = ((LinkingPhrase)lphrases.
	      nextElement ()).getGraphicalRepRef (_gcmapid);
        v.addElement (ge);
      }
      vsorted = GeneralUtils.sortNodesByCoords
	(v, true,
         1,
	 _cmapComp.getDrawingContext ());
      // rotate the sorted list so that it starts after the selected node
      Enumeration   selection = _cmapComp.getSelectedGraphicalEntitys ();
      GraphicalEntity selge = null;
      while (selection.hasMoreElements ()) {
        Entity e = ((GraphicalEntity) selection.nextElement ()).getEntityRef ();
        if (e instanceof Concept || e instanceof LinkingPhrase) {
          selge = e.getGraphicalRepRef (_gcmapid);
          break;
        }
      }
      int i, nn = vsorted.size ();
      if (selge != null) {
        for (i = 0; i < nn && vsorted.elementAt (i) != selge;  i++)
          ;
        if (i < nn) {
          // start with the one after selge
          v.removeAllElements ();
          int j = 0;
          for (j = i+1; j < nn; j++)
            v.addElement (vsorted.elementAt (j));
          for (j = 0; j <= i; j++)
            v.addElement (vsorted.elementAt (j));
          vsorted = v;
        }
      }
      String label = "";
      for(i = 0; i < nn; i++) {
        Entity e = ((GraphicalEntity)vsorted.elementAt (i)).getEntityRef ();
        if (e instanceof Concept) {
          Concept c = (Concept) e;
          label = c.getLabel();
        }
        else if (e instanceof LinkingPhrase)  {
          LinkingPhrase l = (LinkingPhrase)e;
          label = l.getLabel();
        }
        // Single-text mode tries a case-insensitive substring match first, then the fuzzy match.
        // With onlyFindNext it returns after the first hit.
        if (_textToFindVector == null) {
          if (label.toLowerCase().indexOf(_textToFind.toLowerCase()) >= 0) {
            output.addElement (e.getGraphicalRepRef (_gcmapid));
            if (onlyFindNext)
              return output;
          }
          else if (GeneralUtils.fuzzyStringContains(label, _textToFind)) {
            output.addElement (e.getGraphicalRepRef (_gcmapid));
            if (onlyFindNext)
	      return output;
          }
        }
        else {
          // Multi-term mode collects every label matching any term. An entity matching several
          // terms is added once per matching term, and onlyFindNext has no effect here.
          for (int j = 0; j < _textToFindVector.size(); j++) {
            String term = (String) _textToFindVector.elementAt (j);
            if (term.startsWith("\"")) {
              // Strips the surrounding quotes of a phrase term, so "big dog" is matched as big
              // dog.
              term = term.substring(1, term.length() - 1);
            }
            if (label.toLowerCase().indexOf(term.toLowerCase()) >= 0) {
              output.addElement (e.getGraphicalRepRef(_gcmapid));
            }
            else if (GeneralUtils.fuzzyStringContains (label, term)) {
	      output.addElement (e.getGraphicalRepRef(_gcmapid));
            }
          }
        }
      }
    }
    catch (Exception xcp) {
      msg ("XCP trying to find node:");
      xcp.printStackTrace ();
    }
    return output;
  }


  /**
   * Shows a message saying that the requested text could not be found in a
   * certain map.
   *
   * @param   pframe  the parent frame of the pop up message
   * @param   text    the text that was not found
   * @param   mapName the concept map name
   */
  private void couldNotFind (JFrame pframe, String text, String mapName) {
	 JOptionPane.showMessageDialog (pframe, intl("Could_not_find") +
                                        "  \"" + text + "\"  " +
                                        intl("in") + "  [" + mapName + "]",
	 			        intl("Find_Tool_Message"),
	 			        JOptionPane.INFORMATION_MESSAGE);
  }

  protected static void msg (String msg) {
    System.out.println ("FindToolMod: " + msg);
  }

}
