/*
 * Holds the list of display features for a window layout. Equality and hash code depend on that
 * list alone, and toString prints it as WindowLayoutInfo{ DisplayFeatures[a, b] }.
 */
package androidx.window.layout

class WindowLayoutInfo(displayFeatures: List<DisplayFeature>) 
 {
    private val displayFeatures: List<DisplayFeature>

    fun getDisplayFeatures(): List<DisplayFeature> {
        return displayFeatures
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Requires exactly the same class, so a subclass instance never compares equal.
        if (other != null && WindowLayoutInfo::class.java == other.javaClass) {
            val that = other as WindowLayoutInfo
            return displayFeatures == that.displayFeatures
        }
        return false
    }

    override fun hashCode(): Int {
        return displayFeatures.hashCode()
    }

    override fun toString(): String {
        return displayFeatures.joinToString(", ", "WindowLayoutInfo{ DisplayFeatures[", "] }")
    }

    init {
        this.displayFeatures = displayFeatures
    }
}
