package com.ryanharter.auto.value.parcel;

import javax.lang.model.type.TypeMirror;
import javax.lang.model.util.Types;

final class TypeSimplifier {
    private TypeSimplifier() {
    }

    /**
     * Returns true if {@code candidate} is non-null and {@code target} is assignable to it.
     */
    static boolean isClassOfType(Types types, TypeMirror candidate, TypeMirror target) {
        // The null check runs first so isAssignable never gets a null candidate; this asks whether
        // target fits into candidate.
        return candidate != null
                && types.isAssignable(target, candidate);
    }
}
