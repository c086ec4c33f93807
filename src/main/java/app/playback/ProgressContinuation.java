/*
 * Saves the locals of a paused loadChildren call (tree, node, text and itemBuilder) and resumes it
 * through the static AutoMediaTree.loadChildren, passing owner, null and this object after storing
 * result and setting label's top bit.
 */
package app.playback;

import y5.c_2;

// Suspended state of AutoMediaTree.loadChildren.
public final class ProgressContinuation extends c_2 {

    public AutoMediaTree tree;
    public TreeNode node;
    public String text;
    public MediaItemBuilder itemBuilder;
    public Object result;
    public int label;
    public final AutoMediaTree owner;

    public ProgressContinuation(AutoMediaTree autoMediaTree, c_2 completion) {
        super(completion);
        this.owner = autoMediaTree;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AutoMediaTree.loadChildren(this.owner, null, this);
    }
}
