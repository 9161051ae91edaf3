/*
 * Runs one of two zero-argument actions chosen by kind: kind 0 fires a remembered square callback
 * when a remembered flag is true, and any other kind builds value element descriptors named from a
 * prefix and a name list.
 */
package app.animation2;

import app.chess.Square;
import descriptors.Descriptor;
import descriptors.StructureKinds;
import encoding.NamedElements;
import functions.Action;
import functions.Callback;
import runtime.RememberedState;
import serial.DescriptorBuilders;

public final class BadgeActionProvider implements Action {
    public final int $kind;
    public final int $value;
    public final Object $first;
    public final Object $second;

    /**
     * Value comes before kind here, unlike the field order.
     */
    public BadgeActionProvider(int value, int kind, Object first, Object second) {
        $kind = kind;
        $value = value;
        $first = first;
        $second = second;
    }

    @Override
    public final Object invoke() {
        switch ($kind) {
            case 0:
                if ((Boolean) ((RememberedState) $first).getValue()) {
                    ((Callback) ((RememberedState) $second).getValue()).invoke(new Square(this.$value));
                }
                return Boolean.TRUE;
            default:
                {
                    int count = this.$value;
                    Descriptor[] elements = new Descriptor[count];
                    for (int i = 0; i < count; i++) {
                        // Example: prefix "Color" with names WHITE and BLACK and value 2 yields
                        // "Color.WHITE" and "Color.BLACK"; names needs at least value entries, and
                        // value 0 returns an empty array.
                        elements[i] = DescriptorBuilders.buildSerialDescriptor((String) $first + "." + ((NamedElements) $second).names[i], StructureKinds.elementKind, new Descriptor[0]);
                    }
                    return elements;
                }
        }
    }
}
