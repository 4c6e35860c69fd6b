/*
 * Holds path-labelled elements in insertion order in a list and indexes them by ID in a map.
 * addElement validates through checkElement and then stores through addRaw, so subclasses can add
 * their own checks or bookkeeping to either step. The copy constructor re-adds every source
 * element through addElement, so a subclass's overrides already run during construction.
 */
package ca.tormevan.cs.dal.data.tree;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A collection of "path-labelled" elements. Construction of a set does not
 * require maintaining a tree structure. Each path specification has a unique
 * path.
 * 
 */
public class PathSet<Element extends PathElement> implements Iterable<Element> {

  private ArrayList<Element> descriptors;

  private Map<String, Element> elementOf;

  /**
   * Looks up by ID, not by path; returns null when no element has that ID.
   */
  public Element getElement(String id) {
    return this.elementOf.get(id);
  }

  public PathSet() {
    init();
  }

  public PathSet(PathSet<Element> paths) {
    init();
    addPath(paths);
  }

  public PathSet<Element> copy() {
    return new PathSet<Element>(this);
  }

  public void addPath(PathSet<Element> paths) {
    if (paths == null) {
      return;
    }
    // Elements whose ID is already present are skipped silently; any other validation failure
    // becomes an unchecked IllegalStateException.
    for (Element element : paths) {
      try {
        addElement(element);
      } catch (DuplicateException D) {
      } catch (Exception E) {
        // shouldn't happen since input is valid
        throw new IllegalStateException(E);
      }
    }
  }

  private void init() {
    this.descriptors = new ArrayList<Element>();
    this.elementOf = new HashMap<String, Element>();
  }

  public void addElement(Element element) throws PathLengthException, PathElementException,
      DuplicateException {
    checkElement(element);
    addRaw(element);
  }

  protected void checkElement(Element element) throws PathLengthException, PathElementException,
      DuplicateException {
    // A path such as "/" splits into no tokens at all, because split drops trailing empty strings.
    if (element.getPathLength() == 0) {
      throw new PathLengthException(element.getPath(), element.getID());
    }
    for (int i = 0; i < element.getPathLength(); i++) {
      // An empty token comes from a leading or doubled separator: "/a" fails at index 0 and "a//b"
      // at index 1.
      if (element.getToken(i).length() == 0) {
        throw new PathElementException(element.getPath(), element.getID(), i);
      }
    }
    // Uniqueness is by ID, which defaults to the last path token, so "a/x" and "b/x" collide
    // unless they are given distinct IDs.
    if (this.elementOf.containsKey(element.getID())) {
      throw new DuplicateException(element.getPath(), element.getID());
    }
  }

  protected void addRaw(Element element) {
    this.descriptors.add(element);
    this.elementOf.put(element.getID(), element);
  }

  /**
   * Adds in array order and stops at the first failure, leaving the earlier elements in the set.
   */
  public void addElement(Element[] elementArray) throws PathLengthException, PathElementException,
      DuplicateException {
    for (int i = 0; i < elementArray.length; i++) {
      addElement(elementArray[i]);
    }
  }

  public Iterator<Element> iterator() {
    return this.descriptors.iterator();
  }

}
