/*
 * Tests elements keyed by slash-separated paths. PathSet refuses an empty token and a second
 * element whose last token, its ID, is already taken. PathDescriptor also creates missing parent
 * elements, and refuses an element whose created parent would take an ID already in use.
 * TreeWalker turns a descriptor into a tree through a TreeMaker. Element and Node are the smallest
 * subclasses these tests need.
 */
package ca.tormevan.cs.dal.data.tree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class PathDescriptorTest {

  /**
   * create lets a descriptor make parent elements of this same class from a path.
   */
  static class Element extends PathElement {
    Element(String path) {
      super(path);
    }

    @Override
    public PathElement create(String path) {
      return new Element(path);
    }
  }

  /** Prints itself as name(children...). */
  static class Node implements TreeNode {
    String name;
    List<Node> children = new ArrayList<Node>();

    Node(String name) {
      this.name = name;
    }

    public void addChild(TreeNode child) {
      children.add((Node) child);
    }

    @Override
    public String toString() {
      // A leaf prints its name alone, and an inner node prints its name followed by its child
      // list, such as b[Leaf:c].
      return children.isEmpty() ? name : name + children;
    }
  }

  @Test
  public void rejectsEmptyTokenAndDuplicateId() throws Exception {
    PathSet<Element> set = new PathSet<Element>();
    set.addElement(new Element("x/a"));
    try {
      // The empty token between the two slashes makes the element invalid.
      set.addElement(new Element("a//b"));
      fail("empty token accepted");
    } catch (PathElementException e) {
      assertEquals("1", e.getMessage());
    }
    try {
      // y/a ends in a, the ID already held by x/a, so it is refused even though the full paths
      // differ; the exception carries the refused path.
      set.addElement(new Element("y/a"));
      fail("duplicate ID accepted");
    } catch (DuplicateException e) {
      assertEquals("y/a", e.getPath());
    }
  }

  @Test
  public void walkerBuildsTreeWithCreatedParents() throws Exception {
    PathDescriptor<Element> desc = new PathDescriptor<Element>();
    desc.addElement(new Element("a/b/c"));
    desc.addElement(new Element("a/d"));
    // Adding a/b/c, then a/d, leaves b registered with path a/b, which only the parent created
    // from a/b/c can supply.
    assertEquals("a/b", desc.getElement("b").getPath());
    TreeNode tree = new TreeWalker().makeTree(desc, new TreeMaker() {
      public TreeNode makeNode(TreeKind kind, PathElement element) {
        return new Node(kind + ":" + element.getName());
      }

      public TreeNode makeRoot() {
        return new Node("root");
      }

      public TreeNode addChild(TreeNode parent, TreeNode child) {
        parent.addChild(child);
        return child;
      }
    });
    // a and b, created as parents, come out as Inner nodes, and c and d, added directly, as Leaf
    // nodes; d follows b in the order it was added.
    assertEquals("root[Inner:a[Inner:b[Leaf:c], Leaf:d]]", tree.toString());
  }

  @Test
  public void descriptorRefusesCreatedParentWithTakenId() throws Exception {
    PathDescriptor<Element> desc = new PathDescriptor<Element>();
    desc.addElement(new Element("x/a"));
    // a/b would create parent a, whose ID x/a already holds. n/n would create parent n with the
    // same ID as the element itself.
    for (String path : new String[] {"a/b", "n/n"}) {
      try {
        desc.addElement(new Element(path));
        fail(path + " accepted");
      } catch (DuplicateException e) {
      }
    }
    // The refusals leave nothing behind: a still maps to x/a, and neither b nor n was kept.
    assertEquals("x/a", desc.getElement("a").getPath());
    assertNull(desc.getElement("b"));
    assertNull(desc.getElement("n"));
  }

}
