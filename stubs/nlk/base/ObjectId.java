// Stand-in for the concept-map editor that loads the Find module; the editor itself is not available here.
package nlk.base;

/** Identifies an object by identity. */
public class ObjectId {
}
