package com.lanranor.data.database.impl.module;

import com.lanranor.data.database.impl.dao.LogDao;
import com.lanranor.data.database.impl.repository.PrayStatisticRepository;

import g.h0.c.p;
import g.h0.d.k_2;
import g.h0.d.l;
import g.h0.d.w;

final class PrayStatisticRepositoryFactory extends l<PrayStatisticRepository>
        implements p<j.a.c.m.a, j.a.c.j.a, PrayStatisticRepository> {
    public static final PrayStatisticRepositoryFactory instance;

    PrayStatisticRepositoryFactory() {
        super(2);
    }

    @Override
    public final PrayStatisticRepository o(j.a.c.m.a $receiver, j.a.c.j.a it) {
        k_2.c($receiver, "$receiver");
        k_2.c(it, "it");
        // Needs the LogDao registered under LogDao.class by DatabaseRegistrar. Both the key and
        // the cast must stay in step with that registration.
        return new PrayStatisticRepository((LogDao) $receiver.g(w.b(LogDao.class), null, null));
    }

    static {
        PrayStatisticRepositoryFactory factory = new PrayStatisticRepositoryFactory();
        instance = factory;
    }
}
