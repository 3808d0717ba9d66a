// Stand-in for the concept-map editor that loads the Find module; the editor itself is not available here.
package nlk.util;

import core.base.Core;
import core.event.ModuleEvt;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.swing.JComponent;

import nlk.base.Concept;
import nlk.base.ConceptMap;
import nlk.base.GraphicalConceptMap;
import nlk.base.GraphicalEntity;
import nlk.event.cmap.CMapCenterViewPortEvt;
import nlk.event.cmap.CMapCenteredViewPortEvt;
import nlk.event.cmap.CMapDeselectAllEntitiesEvt;
import nlk.event.cmap.CMapSelectVectorOfEntitiesEvt;

/** Draws the labels of a map's concepts (boxed) and linking phrases, the selected ones highlighted. */
public class CMapComponent extends JComponent {
  private static final Color            SELECTED   = new Color (255, 210, 90);
  private static final Color            CONCEPT    = new Color (220, 235, 255);
  private final GraphicalConceptMap     _gcmap;
  private final Vector<GraphicalEntity> _selection = new Vector<> ();

  public CMapComponent (Core core, GraphicalConceptMap gcmap) {
    _gcmap = gcmap;
    setFont (new Font (Font.SANS_SERIF, Font.PLAIN, 14));
    core.addModuleEvtListener (evt -> handle (core, evt));
  }

  public GraphicalConceptMap getGraphicalConceptMapRef () {
    return _gcmap;
  }

  public FontMetrics getDrawingContext () {
    return getFontMetrics (getFont ());
  }

  public Enumeration<GraphicalEntity> getSelectedGraphicalEntitys () {
    return _selection.elements ();
  }

  private void handle (Core core, ModuleEvt evt) {
    if (evt instanceof CMapCenterViewPortEvt c && c._cmapComp == this) {
      Rectangle view = getVisibleRect ();
      scrollRectToVisible (new Rectangle (c._x - view.width / 2, c._y - view.height / 2, view.width, view.height));
      core.postModuleEvt (new CMapCenteredViewPortEvt ());
    }
    else if (evt instanceof CMapDeselectAllEntitiesEvt d && d._cmapComp == this) {
      _selection.clear ();
      repaint ();
    }
    else if (evt instanceof CMapSelectVectorOfEntitiesEvt s && s._cmapComp == this) {
      _selection.addAll (s._vEntities);
      repaint ();
    }
  }

  private List<GraphicalEntity> entities () {
    ConceptMap cmap = _gcmap.getConceptMapRef ();
    return Stream.concat (Collections.list (cmap.getConceptRefs ()).stream (),
                          Collections.list (cmap.getLinkingPhraseRefs ()).stream ())
      .map (e -> e.getGraphicalRepRef (_gcmap.getId ())).collect (Collectors.toList ());
  }

  public Dimension getPreferredSize () {
    Rectangle all = new Rectangle ();
    for (GraphicalEntity ge : entities ()) all.add (ge.getBounds (getDrawingContext ()));
    return new Dimension (all.width + 40, all.height + 40);
  }

  protected void paintComponent (Graphics g) {
    FontMetrics fm = getDrawingContext ();
    g.setColor (Color.WHITE);
    g.fillRect (0, 0, getWidth (), getHeight ());
    for (GraphicalEntity ge : entities ()) {
      Rectangle r = ge.getBounds (fm);
      boolean concept = ge.getEntityRef () instanceof Concept;
      g.setColor (_selection.contains (ge) ? SELECTED : concept ? CONCEPT : Color.WHITE);
      g.fillRect (r.x, r.y, r.width, r.height);
      g.setColor (Color.BLACK);
      if (concept) g.drawRect (r.x, r.y, r.width, r.height);
      g.drawString (ge.getEntityRef ().getLabel (), r.x + GraphicalEntity.PAD, r.y + GraphicalEntity.PAD + fm.getAscent ());
    }
  }
}
