/*
 * Extends the kotlinx.serialization SerialDescriptor with defaults that report no annotations, not
 * nullable and not inline. Element lookups take an index below getElementsCount, and implementors
 * supply the remaining methods.
 */
package descriptors;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlinx.serialization.descriptors.SerialKind;

public interface SerialDescriptor extends kotlinx.serialization.descriptors.SerialDescriptor {
    default List getAnnotations() {
        return EmptyList.INSTANCE;
    }

    String getElementName(int i);

    int getElementIndex(String name);

    List getElementAnnotations(int i);

    kotlinx.serialization.descriptors.SerialDescriptor getElementDescriptor(int i);

    String getSerialName();

    int getElementsCount();

    default boolean isNullable() {
        return false;
    }

    boolean isElementOptional(int i);

    default boolean isInline() {
        return false;
    }

    SerialKind getKind();
}
