/*
 * Models a tree of typed boxes, each tagged by an int that packs a four-character code.
 * ContainerAtom keeps its child leaves and its child containers in two separate lists, and each
 * find method searches only the matching list. LeafAtom carries its payload as a
 * ParsableByteArray. Both kinds render their type through typeToString.
 */
package app.mp4;

import app.runner.ParsableByteArray;
import app.util.StringLengths;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class Atom {
    public final int type;

    public static final class ContainerAtom extends Atom {
        public final ArrayList leaves;
        public final ArrayList containers;
        public final long size;

        public ContainerAtom(int i, long j) {
            super(i);
            this.size = j;
            this.leaves = new ArrayList<>();
            this.containers = new ArrayList<>();
        }

        /**
         * Scans only the direct child containers, with no recursion. It returns the first child
         * with the given type, or null if none matches, so any duplicate after the first cannot be
         * reached through this method.
         */
        public final Atom.ContainerAtom findContainer(int i) {
            int size = this.containers.size();
            for (int i2 = 0; i2 < size; i2++) {
                Atom.ContainerAtom containerAtom = (Atom.ContainerAtom) this.containers.get(i2);
                if (containerAtom.type == i) {
                    return containerAtom;
                }
            }
            return null;
        }

        public final Atom.LeafAtom findLeaf(int i) {
            int size = this.leaves.size();
            for (int i2 = 0; i2 < size; i2++) {
                Atom.LeafAtom leafAtom = (Atom.LeafAtom) this.leaves.get(i2);
                if (leafAtom.type == i) {
                    return leafAtom;
                }
            }
            return null;
        }

        @Override
        public final String toString() {
            String n = Atom.typeToString(this.type);
            String arrays = Arrays.toString(this.leaves.toArray());
            String arrays2 = Arrays.toString(this.containers.toArray());
            // The type text and both lists, each rendered by Arrays.toString, are passed with the
            // labels to b_2.k, and the container list is appended last.
            return android.support.v4.media.b_2.k(
                    StringLengths.plus(arrays2, StringLengths.plus(arrays, StringLengths.plus(n, 22))), n,
                    " leaves: ", arrays, " containers: ").append(arrays2).toString();
        }
    }

    public static final class LeafAtom extends Atom {
        public final ParsableByteArray data;

        public LeafAtom(int i, ParsableByteArray parsableByteArray) {
            super(i);
            this.data = parsableByteArray;
        }
    }

    public Atom(int i) {
        this.type = i;
    }

    /** Renders a packed four-character type code as text. */
    public static String typeToString(int i) {
        // Unpacks the int from its highest byte down, so 0x41424344 yields "ABCD"; masking each
        // byte with 255 keeps the int's sign from leaking into a character.
        StringBuilder sb = new StringBuilder(4);
        sb.append((char) ((i >> 24) & 255));
        sb.append((char) ((i >> 16) & 255));
        sb.append((char) ((i >> 8) & 255));
        sb.append((char) (i & 255));
        return sb.toString();
    }

    @Override
    public String toString() {
        return typeToString(this.type);
    }
}
