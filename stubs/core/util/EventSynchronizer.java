// Stand-in for the concept-map editor that loads the Find module; the editor itself is not available here.
package core.util;

import core.base.Core;
import core.event.ModuleEvt;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** Posts events through the core and waits for the replies of the expected kinds. */
public class EventSynchronizer {
  private final Core            _core;
  private final List<ModuleEvt> _toPost   = new ArrayList<> ();
  private final List<ModuleEvt> _expected = new ArrayList<> ();
  private final List<ModuleEvt> _replies  = new ArrayList<> ();
  private int                   _nrExpectedReplies;
  private long                  _timeout  = -1;

  public EventSynchronizer (Core core, Object module) {
    _core = core;
  }

  public void reset () {
    _toPost.clear ();
    _expected.clear ();
    _replies.clear ();
  }

  public void addEventToPost (ModuleEvt evt) {
    _toPost.add (evt);
  }

  public void addExpectedReplyEvent (ModuleEvt evt) {
    _expected.add (evt);
  }

  public void setNrExpectedReplies (int n) {
    _nrExpectedReplies = n;
  }

  /** In milliseconds; -1 waits with no limit. */
  public void setTimeout (long timeout) {
    _timeout = timeout;
  }

  public synchronized void go (long delay, int flags) throws InterruptedException {
    Consumer<ModuleEvt> listener = this::reply;
    _core.addModuleEvtListener (listener);
    try {
      for (ModuleEvt evt : _toPost) _core.postModuleEvt (evt);
      long end = System.currentTimeMillis () + _timeout;
      while (_replies.size () < _nrExpectedReplies) {
        long left = end - System.currentTimeMillis ();
        if (_timeout >= 0 && left <= 0) break;
        wait (_timeout < 0 ? 0 : left);
      }
    }
    finally {
      _core.removeModuleEvtListener (listener);
    }
  }

  private synchronized void reply (ModuleEvt evt) {
    if (_expected.stream ().anyMatch (e -> e.getClass () == evt.getClass ())) {
      _replies.add (evt);
      notifyAll ();
    }
  }
}
