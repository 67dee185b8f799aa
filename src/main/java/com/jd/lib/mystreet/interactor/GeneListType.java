/*
 * Captures List<PersonalGene> as a generic type token; the stored parent reference is not read
 * within the class.
 */
package com.jd.lib.mystreet.interactor;

import com.jd.framework.json.TypeToken;
import com.jd.lib.mystreet.engine.entity.PersonalGene;

import java.util.List;

final class GeneListType extends TypeToken<List<PersonalGene>> {
    final Object parent;

    GeneListType(Object parent) {
        this.parent = parent;
    }
}
