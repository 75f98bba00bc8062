/*
 * Holds the one CoinListBeanDao for a database and registers it, so session-level calls for
 * CoinListBean reach that DAO.
 */
package com.cyredor.mecoin.greendao;

import com.cyredor.mecoin.eac.net.bean.CoinListBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig coinListBeanDaoConfig;

    private final CoinListBeanDao coinListBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The config is cloned so this session gets its own identity-scope cache rather than
        // sharing the template's. A missing map entry throws NullPointerException here.
        coinListBeanDaoConfig = daoConfigMap.get(CoinListBeanDao.class).clone();
        coinListBeanDaoConfig.initIdentityScope(type);

        coinListBeanDao = new CoinListBeanDao(coinListBeanDaoConfig, this);

        // Maps the entity class to its DAO for the session's generic insert, load and delete
        // calls.
        registerDao(CoinListBean.class, coinListBeanDao);
    }
    
    /**
     * Empties the identity-scope cache, so later loads read rows from the database instead of
     * returning cached objects.
     */
    public void clear() {
        coinListBeanDaoConfig.clearIdentityScope();
    }

    public CoinListBeanDao getCoinListBeanDao() {
        return coinListBeanDao;
    }

}
