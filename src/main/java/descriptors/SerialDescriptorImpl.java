/*
 * Immutable descriptor built from a SerialDescriptorBuilder. The constructor copies the builder's
 * parallel lists into arrays, builds a name set and a name-to-index map, and defers the hash code
 * to a lazy value. Lookups by index read these arrays directly, while lookup by name goes through
 * the map. equals compares the serial name, the type parameters, the element count and each
 * element's descriptor name and kind.
 */
package descriptors;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.CachedNames;
import kotlinx.serialization.internal.Platform_commonKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;


public final class SerialDescriptorImpl implements SerialDescriptor, CachedNames {
    public final String serialName;
    public final SerialKind kind;
    public final int elementsCount;
    public final HashSet elementNameSet;
    public final String[] elementNames;
    public final kotlinx.serialization.descriptors.SerialDescriptor[] elementDescriptors;
    public final List[] elementAnnotations;
    public final boolean[] elementOptional;
    public final Map elementIndexByName;
    public final kotlinx.serialization.descriptors.SerialDescriptor[] typeParameterDescriptors;
    public final Lazy hashCodeDelegate;

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final SerialKind getKind() {
        return this.kind;
    }

    @Override
    public final int getElementsCount() {
        return this.elementsCount;
    }

    @Override
    public final Set getSerialNames() {
        // Returns the set built in the constructor itself.
        return this.elementNameSet;
    }

    @Override
    public final String getElementName(int i) {
        // Index lookups have no bounds check of their own, so an index outside the element range
        // throws ArrayIndexOutOfBoundsException.
        return this.elementNames[i];
    }

    @Override
    public final int getElementIndex(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        Integer num = (Integer) this.elementIndexByName.get(name);
        // A name that is not in the map gives -3, the value kotlinx.serialization decoders use for
        // an unknown name.
        return num != null ? num.intValue() : -3;
    }

    @Override
    public final List getElementAnnotations(int i) {
        return this.elementAnnotations[i];
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getElementDescriptor(int i) {
        return this.elementDescriptors[i];
    }

    @Override
    public final boolean isElementOptional(int i) {
        return this.elementOptional[i];
    }

    @Override
    public final List getAnnotations() {
        return EmptyList.INSTANCE;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SerialDescriptorImpl)) {
                return false;
            }
            SerialDescriptor serialDescriptor = (SerialDescriptor) obj;
            // Only other SerialDescriptorImpl objects can be equal, and the type parameter arrays
            // are compared element by element with Arrays.equals.
            if (!Intrinsics.areEqual(this.serialName, serialDescriptor.getSerialName()) || !Arrays.equals(this.typeParameterDescriptors, ((SerialDescriptorImpl) obj).typeParameterDescriptors) || this.elementsCount != serialDescriptor.getElementsCount()) {
                return false;
            }
            // The loop runs elementsCount times over elementDescriptors. The count passed to the
            // constructor therefore must not exceed the number of elements added to the builder.
            int count = this.elementsCount;
            for (int index = 0; index < count; index++) {
                // Elements are compared only by their descriptors' serial name and kind, so
                // element names, annotations and optional flags do not affect equality.
                if (!Intrinsics.areEqual(this.elementDescriptors[index].getSerialName(), serialDescriptor.getElementDescriptor(index).getSerialName()) || !Intrinsics.areEqual(this.elementDescriptors[index].getKind(), serialDescriptor.getElementDescriptor(index).getKind())) {
                    return false;
                }
            }
        }
        return true;
    }

    public final int hashCode() {
        // The Lazy computes the hash once on the first call and returns the cached Integer after
        // that.
        return ((Number) this.hashCodeDelegate.getValue()).intValue();
    }

    public final String toString() {
        return PluginGeneratedSerialDescriptorKt.toStringImpl(this);
    }

    public SerialDescriptorImpl(String serialName, SerialKind kind, int elementsCount, List typeParameters, SerialDescriptorBuilder serialDescriptorBuilder) {
        Intrinsics.checkNotNullParameter(serialName, "serialName");
        this.serialName = serialName;
        this.kind = kind;
        // elementsCount is stored as passed and is not derived from the builder's lists.
        this.elementsCount = elementsCount;
        ArrayList names = serialDescriptorBuilder.elementNames;
        Intrinsics.checkNotNullParameter(names, "<this>");
        // The set is sized from the name count through mapCapacity, so it holds all names without
        // resizing. The default of 12 applies only to input that is not a Collection, and an
        // ArrayList always is one.
        HashSet nameSet = new HashSet(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(names, 12)));
        CollectionsKt.toCollection(names, nameSet);
        this.elementNameSet = nameSet;

        this.elementNames = (String[]) names.toArray(new String[0]);
        this.elementDescriptors = Platform_commonKt.compactArray(serialDescriptorBuilder.elementDescriptors);

        this.elementAnnotations = (List[]) serialDescriptorBuilder.elementAnnotations.toArray(new List[0]);

        ArrayList optionalFlags = serialDescriptorBuilder.elementOptional;
        Intrinsics.checkNotNullParameter(optionalFlags, "<this>");

        boolean[] optional = new boolean[optionalFlags.size()];

        Iterator iterator = optionalFlags.iterator();

        int position = 0;

        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            // Copies the builder's Boolean flags into a primitive array in order, and addElement
            // only ever adds false.
            optional[position] = ((Boolean) iterator.next()).booleanValue();
            position++;
        }
        this.elementOptional = optional;

        // Maps every element name to its index
        String[] elementNames = this.elementNames;
        Intrinsics.checkNotNullParameter(elementNames, "<this>");
        Iterable indexedNames = ArraysKt.withIndex(elementNames);
        ArrayList indexPairs = new ArrayList(CollectionsKt.collectionSizeOrDefault(indexedNames, 10));
        Iterator indexIterator = indexedNames.iterator();
        while (true) {
            Iterator indexingIterator = indexIterator;
            if (!indexingIterator.hasNext()) {
                break;
            }
            IndexedValue indexedValue = (IndexedValue) indexingIterator.next();
            indexPairs.add(new Pair(indexedValue.getValue(), indexedValue.getIndex()));
        }
        // For names id and name the map is {id=0, name=1}. The builder's duplicate check means no
        // name maps to two indices.
        this.elementIndexByName = MapsKt.toMap(indexPairs);

        this.typeParameterDescriptors = Platform_commonKt.compactArray(typeParameters);

        // The Lazy is created last and evaluated only on the first hashCode call, so hashCodeImpl
        // sees every field already set, including typeParameterDescriptors.
        this.hashCodeDelegate = LazyKt.lazy(() -> PluginGeneratedSerialDescriptorKt.hashCodeImpl(this, this.typeParameterDescriptors));
    }
}
