// Stand-in for the concept-map editor that loads the Find module; the editor itself is not available here.
package nlk.base;

import java.util.Enumeration;
import java.util.Vector;

public class ConceptMap {
  final Vector<Concept>       _concepts       = new Vector<> ();
  final Vector<LinkingPhrase> _linkingPhrases = new Vector<> ();
  private final ResourceInfo  _resourceInfo;

  public ConceptMap (String name) {
    _resourceInfo = new ResourceInfo (name);
  }

  public Enumeration<Concept> getConceptRefs () {
    return _concepts.elements ();
  }

  public Enumeration<LinkingPhrase> getLinkingPhraseRefs () {
    return _linkingPhrases.elements ();
  }

  public int getNumConcepts () {
    return _concepts.size ();
  }

  public int getNumLinkingPhrases () {
    return _linkingPhrases.size ();
  }

  public ResourceInfo getResourceInfoRef () {
    return _resourceInfo;
  }
}
