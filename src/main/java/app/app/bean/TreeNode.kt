/*
 * Recursive tree node with value, label and mutable children.
 */
package app.bean

data class TreeNode(
    val value: Int,
    val label: String,
    val children: MutableList<TreeNode>
) {
    /**
     * Prints only the label instead of every field.
     */
    override fun toString(): String {
        return label
    }
}
