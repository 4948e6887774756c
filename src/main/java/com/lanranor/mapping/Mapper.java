package com.lanranor.mapping;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Helps to map your entities to models and vice versa.
 *
 * @param <OutModel> outside model, probably entity
 * @param <InModel>  inside model, probably app model
 */
public abstract class Mapper<OutModel, InModel> {

    /**
     * Maps {@link OutModel} object to the {@link InModel}.
     *
     * @param model Model to map
     * @return Mapped model
     */
    public abstract InModel map(OutModel model);

    /**
     * Same as map, so that Kotlin can call a mapper as a function.
     */
    public final InModel invoke(OutModel model) {
        return map(model);
    }

    /**
     * Maps {@link OutModel} objects to the {@link InModel} list.
     *
     * @param models Models to map
     * @return New {@link List} with mapped models
     */
    public final List<InModel> mapList(List<? extends OutModel> models) {
        // Capacity is the input size, since any List is a Collection; the fallback of 10 is never
        // used here. An empty input gives a new empty list.
        List<InModel> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(models, 10));

        // Output keeps input order, one element per input element. A null list throws
        // NullPointerException here. Null elements are passed to map unchanged.
        for (OutModel model : models) {
            list.add(map(model));
        }

        // Always a new mutable ArrayList, separate from the input, so callers may modify it.
        return list;
    }
}
