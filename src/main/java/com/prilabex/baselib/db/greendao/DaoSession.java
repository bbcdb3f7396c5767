/*
 * Holds one DAO per entity table for a single session, each with its own copy of the shared config
 * so its identity scope, the cache of loaded objects, belongs to this session only.
 * DaoMaster.newSession builds it. The DAOs are reachable through getters, several public alias
 * fields and the entity-class registry.
 */
package com.prilabex.baselib.db.greendao;

import com.prilabex.baselib.entities.LocalPhotoEntity;
import com.prilabex.baselib.entities.beltara.BeltaRaListEntity;
import com.prilabex.baselib.entities.beltara.BeltaRaWordsEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig beltaRaListEntityDaoConfig;
    private final DaoConfig beltaRaWordsEntityDaoConfig;
    private final DaoConfig localPhotoEntityDaoConfig;

    private final BeltaRaListEntityDao beltaRaListEntityDao;
    private final BeltaRaWordsEntityDao beltaRaWordsEntityDao;
    private final LocalPhotoEntityDao localPhotoEntityDao;

    /**
     * The DAOs under the names callers use for them.
     */
    public final BeltaRaListEntityDao dao;
    public final BeltaRaListEntityDao beltaRaListDao;
    public final BeltaRaListEntityDao musicDao;
    public final BeltaRaWordsEntityDao wordsDao;
    public final BeltaRaWordsEntityDao beltaRaWordsDao;
    public final LocalPhotoEntityDao photoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // clone gives this session its own config and initIdentityScope then creates the cache for
        // the chosen scope type, so two sessions never share cached objects.
        beltaRaListEntityDaoConfig = daoConfigMap.get(BeltaRaListEntityDao.class).clone();
        beltaRaListEntityDaoConfig.initIdentityScope(type);

        beltaRaWordsEntityDaoConfig = daoConfigMap.get(BeltaRaWordsEntityDao.class).clone();
        beltaRaWordsEntityDaoConfig.initIdentityScope(type);

        localPhotoEntityDaoConfig = daoConfigMap.get(LocalPhotoEntityDao.class).clone();
        localPhotoEntityDaoConfig.initIdentityScope(type);

        beltaRaListEntityDao = new BeltaRaListEntityDao(beltaRaListEntityDaoConfig, this);
        beltaRaWordsEntityDao = new BeltaRaWordsEntityDao(beltaRaWordsEntityDaoConfig, this);
        localPhotoEntityDao = new LocalPhotoEntityDao(localPhotoEntityDaoConfig, this);
        // The aliases are the same instances, not separate DAOs: dao, beltaRaListDao and musicDao
        // all point to one BeltaRaListEntityDao, so an insert through one is seen by the others.
        dao = beltaRaListDao = musicDao = beltaRaListEntityDao;
        wordsDao = beltaRaWordsDao = beltaRaWordsEntityDao;
        photoDao = localPhotoEntityDao;

        // Maps each entity class to its DAO so the session's generic calls, such as
        // insert(entity), find the right table.
        registerDao(BeltaRaListEntity.class, beltaRaListEntityDao);
        registerDao(BeltaRaWordsEntity.class, beltaRaWordsEntityDao);
        registerDao(LocalPhotoEntity.class, localPhotoEntityDao);
    }

    /**
     * Empties every identity scope; later loads read the database again and build new objects
     * instead of returning cached ones.
     */
    public void clear() {
        beltaRaListEntityDaoConfig.clearIdentityScope();
        beltaRaWordsEntityDaoConfig.clearIdentityScope();
        localPhotoEntityDaoConfig.clearIdentityScope();
    }

    public BeltaRaListEntityDao getBeltaRaListEntityDao() {
        return beltaRaListEntityDao;
    }

    public BeltaRaWordsEntityDao getBeltaRaWordsEntityDao() {
        return beltaRaWordsEntityDao;
    }

    public LocalPhotoEntityDao getLocalPhotoEntityDao() {
        return localPhotoEntityDao;
    }
}
