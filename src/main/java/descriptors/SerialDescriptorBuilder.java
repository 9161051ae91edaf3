/*
 * Collects named elements for a descriptor in four parallel lists, where index i in each list
 * belongs to the i-th added element, and rejects a repeated name.
 */
package descriptors;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class SerialDescriptorBuilder {
    public final String serialName;
    public final ArrayList elementNames = new ArrayList();
    public final HashSet elementNameSet = new HashSet();
    public final ArrayList elementDescriptors = new ArrayList();
    public final ArrayList elementAnnotations = new ArrayList();
    public final ArrayList elementOptional = new ArrayList();

    public static void addElement(SerialDescriptorBuilder serialDescriptorBuilder, String elementName, SerialDescriptor descriptor) {
        List list = EmptyList.INSTANCE;
        serialDescriptorBuilder.getClass();
        // The name set is checked before any list is touched, so a duplicate throws
        // IllegalArgumentException and leaves all four lists the same length. Adding x twice to a
        // builder named Foo fails with: Element with name 'x' is already registered in Foo.
        if (!serialDescriptorBuilder.elementNameSet.add(elementName)) {
            throw new IllegalArgumentException(("Element with name '" + elementName + "' is already registered in " + serialDescriptorBuilder.serialName).toString());
        }
        serialDescriptorBuilder.elementNames.add(elementName);
        serialDescriptorBuilder.elementDescriptors.add(descriptor);
        serialDescriptorBuilder.elementAnnotations.add(list);
        // Elements added here always get an empty annotation list and are never optional.
        serialDescriptorBuilder.elementOptional.add(false);
    }

    public SerialDescriptorBuilder(String serialName) {
        Intrinsics.checkNotNullParameter(serialName, "serialName");
        this.serialName = serialName;
    }
}
