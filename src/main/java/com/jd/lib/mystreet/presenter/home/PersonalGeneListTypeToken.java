/*
 * Subclassing TypeToken captures List<PersonalGene> as a runtime Type, which PersonalGeneListener
 * passes to JDJSON when parsing "geneList".
 */
package com.jd.lib.mystreet.presenter.home;

import com.jd.framework.json.TypeToken;
import com.jd.lib.mystreet.engine.entity.PersonalGene;

import java.util.List;

final class PersonalGeneListTypeToken extends TypeToken<List<PersonalGene>> {
    final PersonalGeneListener listener;

    PersonalGeneListTypeToken(PersonalGeneListener listener) {
        super();
        this.listener = listener;
    }
}
