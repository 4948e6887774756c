package com.lanranor.data.database.impl.module;

import com.lanranor.data.database.impl.dao.ItemDao;
import com.lanranor.data.database.impl.repository.ChapelRepository;

import g.h0.c.p;
import g.h0.d.k_2;
import g.h0.d.l;
import g.h0.d.w;

final class ChapelRepositoryFactory extends l<ChapelRepository>
        implements p<j.a.c.m.a, j.a.c.j.a, ChapelRepository> {
    public static final ChapelRepositoryFactory instance;

    ChapelRepositoryFactory() {
        super(2);
    }

    @Override
    public final ChapelRepository o(j.a.c.m.a $receiver, j.a.c.j.a it) {
        k_2.c($receiver, "$receiver");
        k_2.c(it, "it");
        // The ItemDao is looked up by its class. DatabaseRegistrar registers it under exactly
        // ItemDao.class, so renaming either side breaks this lookup.
        return new ChapelRepository((ItemDao) $receiver.g(w.b(ItemDao.class), null, null));
    }

    static {
        ChapelRepositoryFactory factory = new ChapelRepositoryFactory();
        instance = factory;
    }
}
