/*
 * Builds one session over the region, industry and occupation DAOs from the per-class
 * configuration that DaoMaster registered. Each session clones those configs and gives the clones
 * their own identity scope of the requested type, so two sessions cache entities separately.
 * Callers reach the tables through the three getters, and clear() drops the cached entities of all
 * three.
 */
package g.app.dr.dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import g.app.dr.dao.Region;
import g.app.dr.dao.Industry;
import g.app.dr.dao.Occupation;

import g.app.dr.dao.RegionDao;
import g.app.dr.dao.IndustryDao;
import g.app.dr.dao.OccupationDao;

// Written in the form that greenDAO generates, with the members this app uses.

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig regionDaoConfig;
    private final DaoConfig industryDaoConfig;
    private final DaoConfig occupationDaoConfig;

    private final RegionDao regionDao;
    private final IndustryDao industryDao;
    private final OccupationDao occupationDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The map must hold an entry for each of the three DAO classes, as DaoMaster's constructor
        // registers them. The clone keeps this session's identity scope out of the shared template
        // config.
        regionDaoConfig = daoConfigMap.get(RegionDao.class).clone();
        regionDaoConfig.initIdentityScope(type);

        industryDaoConfig = daoConfigMap.get(IndustryDao.class).clone();
        industryDaoConfig.initIdentityScope(type);

        occupationDaoConfig = daoConfigMap.get(OccupationDao.class).clone();
        occupationDaoConfig.initIdentityScope(type);

        // The configs are prepared first because each DAO takes its identity scope from the config
        // it is built with.
        regionDao = new RegionDao(regionDaoConfig, this);
        industryDao = new IndustryDao(industryDaoConfig, this);
        occupationDao = new OccupationDao(occupationDaoConfig, this);

        // Maps each entity class to its DAO so the session's generic entity methods find the right
        // table.
        registerDao(Region.class, regionDao);
        registerDao(Industry.class, industryDao);
        registerDao(Occupation.class, occupationDao);
    }
    
    public void clear() {
        regionDaoConfig.clearIdentityScope();
        industryDaoConfig.clearIdentityScope();
        occupationDaoConfig.clearIdentityScope();
    }

    public RegionDao getRegionDao() {
        return regionDao;
    }

    public IndustryDao getIndustryDao() {
        return industryDao;
    }

    public OccupationDao getOccupationDao() {
        return occupationDao;
    }

}
