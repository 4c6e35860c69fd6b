/*
 * Holds a set of menu paths and turns them into a Swing menu bar or tool bar. Acting as its own
 * TreeMaker, it gives the shared TreeWalker a MenuBar root, a Menu for each inner element and a
 * MenuItem for each leaf that has an action. ToolBarMaker builds the tool bar from the same paths.
 * An ActionLocalizer over the Menu localizer reads each element's action through ActionIterator,
 * and all existing actions are localized once, before the first bar is built.
 */
package ca.tormevan.cs.dal.edfmwk.menu;

import ca.tormevan.cs.dal.data.tree.DuplicateException;
import ca.tormevan.cs.dal.data.tree.PathDescriptor;
import ca.tormevan.cs.dal.data.tree.PathElement;
import ca.tormevan.cs.dal.data.tree.PathElementException;
import ca.tormevan.cs.dal.data.tree.PathLengthException;
import ca.tormevan.cs.dal.data.tree.PathSet;
import ca.tormevan.cs.dal.data.tree.TreeKind;
import ca.tormevan.cs.dal.data.tree.TreeMaker;
import ca.tormevan.cs.dal.data.tree.TreeNode;
import ca.tormevan.cs.dal.data.tree.TreeWalker;
import ca.tormevan.cs.dal.edfmwk.i18n.ActionLocalizer;
import ca.tormevan.cs.dal.edfmwk.i18n.Localizers;

import java.util.Iterator;

import javax.swing.Action;
import javax.swing.JMenuBar;
import javax.swing.JToolBar;

public class MenuDescriptor 
        extends PathDescriptor<MenuElement> 
        implements TreeMaker {
    private ActionLocalizer loc;
    /**
     * Set once the first build has localized all existing actions, so later builds skip that pass.
     */
    private boolean actionsLocalized;
    
    public MenuDescriptor() {
        init();
    }
    public MenuDescriptor(PathSet<MenuElement> pathSet) {
        super(pathSet);
        init();
    }
    private class Helper implements Iterable<Action> {
        public Iterator<Action> iterator() {
            return new ActionIterator();
        }
    }
    private void init() {
        this.actionsLocalized = false;
        this.loc = new ActionLocalizer(Localizers.Menu.getLocalizer(), menuPrefix, new Helper());
    }
    public void addElement(MenuElement el) 
            throws PathLengthException,
                   PathElementException,
                   DuplicateException {
        super.addElement(el);
    }
    public MenuDescriptor copy() {
        return new MenuDescriptor(this);
    }
    
    /**
     * Adapts the descriptor's own element iterator, yielding getAction() of each element so the
     * localizer sees actions instead of elements.
     */
    private class ActionIterator implements Iterator<Action> {
        private Iterator<MenuElement> it;
        
        public void remove() throws UnsupportedOperationException, IllegalStateException {
            throw new UnsupportedOperationException();
        }

        public ActionIterator() {
            this.it = iterator();
        }
        
        public boolean hasNext() {
            if (it.hasNext())
                return true;
            else
                return false;
        }

        public Action next() {
            return it.next().getAction();
        }
    }
    
    public TreeNode makeRoot() {
        return makeNode(TreeKind.Root, null);
    }
    public TreeNode makeNode(TreeKind tk, PathElement pe) {
        MenuElement mel = (MenuElement) pe;
        if (tk == TreeKind.Root)
            return new MenuBar();
        if (mel == null)
            throw new IllegalArgumentException();
        String itemName = mel.getName();
        Action action = mel.getAction();
        // An inner element with no action gets a MenuAction named after the element. It is
        // localized at once, because the earlier bulk pass could not see it, and it is stored so
        // later builds reuse it. A leaf without an action yields no node.
        if (action == null) {
            if (tk == TreeKind.Leaf) {
                return null;
            }
            action = new MenuAction(itemName);
            this.loc.localize(action);
            mel.setAction(action);
        }
        if (tk == TreeKind.Inner) {
            return new Menu(action);
        }
        else if (tk == TreeKind.Leaf) {
            return new MenuItem(action);
        }
        return null;
    }
    /**
     * Returns the child, whereas ToolBarMaker returns the parent.
     */
    public TreeNode addChild(TreeNode tp, TreeNode tpChild) {
        tp.addChild(tpChild);
        return tpChild;
    }
    protected void checkLocalization() {
        if (!this.actionsLocalized) {
            this.loc.localize();
            this.actionsLocalized = true;
        }
    }
    public JMenuBar getMenuBar() {
        checkLocalization();
        // The descriptor is both the path source and the maker, so makeRoot's MenuBar is the root
        // this cast expects.
        return (MenuBar) treeWalker.makeTree(this, this);
    }
    public JToolBar getToolBar() {
        checkLocalization();
        return (ToolBar) treeWalker.makeTree(this, toolMaker);
    }
    public static final String menuPrefix = "Menu.";
    private static TreeWalker treeWalker = new TreeWalker();
    private static TreeMaker toolMaker = new ToolBarMaker();
}
