/*
 * Checks that RecordModel finds a class's getters, setters and public fields with their types and
 * writability, and that it copies writeable values into a new or existing object. Also checks that
 * FindShared reports objects reached more than once in a graph and still returns on cycles.
 */
package ca.tormevan.cs.dal.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.Test;

public class RecordModelTest {

  /**
   * Bean has one of each field kind: getter and setter (count), getter only (id), public field
   * (label) and public static final constant (KIND).
   */
  public static class Bean {
    public static final String KIND = "bean";
    private int count;
    public String label;
    public int getCount() {return count;}
    public void setCount(int count) {this.count = count;}
    public String getId() {return "id" + count;}
    } // Bean

  public static class Node {
    public Node left;
    public Node right;
    } // Node

  @Test
  public void fieldsHaveTheirWritability() {
    RecordModel model = new RecordModel(Bean.class);
    assertTrue(model.getField("count").isWriteable());
    // id has only a getter, so it is not writeable; its type, String, comes from the getter's
    // return type.
    assertFalse(model.getField("id").isWriteable());
    assertTrue(model.getField("label").isWriteable());
    // KIND is final, so it is not writeable even though it is public.
    assertFalse(model.getField("KIND").isWriteable());
    assertEquals(String.class, model.getField("id").getType());
    } // fieldsHaveTheirWritability()

  @Test
  public void copiesWriteableFields() {
    RecordModel model = new RecordModel(Bean.class);
    Bean source = new Bean();
    source.setCount(7);
    source.label = "seven";
    // getCopy makes a new Bean and copyTo fills an existing one; both must carry count 7 and label
    // seven.
    Bean copy = (Bean) model.getCopy(source);
    assertEquals(7, copy.getCount());
    assertEquals("seven", copy.label);
    Bean target = new Bean();
    model.copyTo(source, target);
    assertEquals(7, target.getCount());
    assertEquals("seven", target.label);
    } // copiesWriteableFields()

  @Test
  public void findSharedLabelsRepeatsAndStopsOnCycles() {
    GroupModel group = new GroupModel();
    group.put(Node.class);
    Node root = new Node();
    Node child = new Node();
    root.left = child;
    root.right = child;
    // child is reached through both root.left and root.right, so it is the only shared object and
    // maps to 1.
    Map<Object, Long> shared = new FindShared(group).findShared(root);
    assertEquals(1, shared.size());
    assertEquals(Long.valueOf(1), shared.get(child));

    // Linking child back to root makes a cycle. The call must still return, and now root, reached
    // again through child.left, is shared as well as child.
    child.left = root;
    shared = new FindShared(group).findShared(root);
    assertTrue(shared.containsKey(root));
    assertTrue(shared.containsKey(child));
    } // findSharedLabelsRepeatsAndStopsOnCycles()

  } // RecordModelTest
