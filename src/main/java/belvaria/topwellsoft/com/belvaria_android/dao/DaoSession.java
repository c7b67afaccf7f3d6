/*
 * Holds one DAO per entity for a single session, each with its own identity scope. The constructor
 * clones every DaoConfig from DaoMaster's map, so the entity caches of different sessions stay
 * apart. It then gives each clone the chosen scope type, builds the DAOs on those clones, and
 * registers each DAO under its entity class. That registration lets the generic methods of
 * AbstractDaoSession find the right DAO from an entity's class. clear empties every cache but
 * leaves the database untouched. The getters return the same DAO objects for the whole life of the
 * session.
 */
package belvaria.topwellsoft.com.belvaria_android.dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Session of the DAOs: one DAO per entity and their identity scopes, in the form greenDAO 3.3.0
 * generates.
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the master configs; each one holds the identity scope its DAO uses.
     */
    private final DaoConfig contrastDaoConfig;
    private final DaoConfig firstUseDaoConfig;
    private final DaoConfig loginInfoDaoConfig;
    private final DaoConfig searchCompanyHistoryDaoConfig;
    private final DaoConfig searchHouseHistoryDaoConfig;
    private final DaoConfig searchNewHouseHistoryDaoConfig;
    private final DaoConfig searchRentHouseHistoryDaoConfig;
    private final DaoConfig searchSchoolHistoryDaoConfig;
    private final DaoConfig searchVillageHistoryDaoConfig;

    /**
     * Created once in the constructor and shared by every caller of this session.
     */
    private final ContrastDao contrastDao;
    private final FirstUseDao firstUseDao;
    private final LoginInfoDao loginInfoDao;
    private final SearchCompanyHistoryDao searchCompanyHistoryDao;
    private final SearchHouseHistoryDao searchHouseHistoryDao;
    private final SearchNewHouseHistoryDao searchNewHouseHistoryDao;
    private final SearchRentHouseHistoryDao searchRentHouseHistoryDao;
    private final SearchSchoolHistoryDao searchSchoolHistoryDao;
    private final SearchVillageHistoryDao searchVillageHistoryDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The superclass keeps the database that the generic session operations run against.
        super(db);

        // Cloning keeps the master's config free of this session's cache. A DAO class that
        // DaoMaster did not register makes get return null, and this line then throws.
        contrastDaoConfig = daoConfigMap.get(ContrastDao.class).clone();
        // The scope type decides whether this DAO caches entities; it must be set before the DAO
        // is built on this config.
        contrastDaoConfig.initIdentityScope(type);

        firstUseDaoConfig = daoConfigMap.get(FirstUseDao.class).clone();
        firstUseDaoConfig.initIdentityScope(type);

        loginInfoDaoConfig = daoConfigMap.get(LoginInfoDao.class).clone();
        loginInfoDaoConfig.initIdentityScope(type);

        searchCompanyHistoryDaoConfig = daoConfigMap.get(SearchCompanyHistoryDao.class).clone();
        searchCompanyHistoryDaoConfig.initIdentityScope(type);

        searchHouseHistoryDaoConfig = daoConfigMap.get(SearchHouseHistoryDao.class).clone();
        searchHouseHistoryDaoConfig.initIdentityScope(type);

        searchNewHouseHistoryDaoConfig = daoConfigMap.get(SearchNewHouseHistoryDao.class).clone();
        searchNewHouseHistoryDaoConfig.initIdentityScope(type);

        searchRentHouseHistoryDaoConfig = daoConfigMap.get(SearchRentHouseHistoryDao.class).clone();
        searchRentHouseHistoryDaoConfig.initIdentityScope(type);

        searchSchoolHistoryDaoConfig = daoConfigMap.get(SearchSchoolHistoryDao.class).clone();
        searchSchoolHistoryDaoConfig.initIdentityScope(type);

        searchVillageHistoryDaoConfig = daoConfigMap.get(SearchVillageHistoryDao.class).clone();
        searchVillageHistoryDaoConfig.initIdentityScope(type);

        // Built only after every config has its scope, and each DAO is given this session so it
        // can reach the others.
        contrastDao = new ContrastDao(contrastDaoConfig, this);
        firstUseDao = new FirstUseDao(firstUseDaoConfig, this);
        loginInfoDao = new LoginInfoDao(loginInfoDaoConfig, this);
        searchCompanyHistoryDao = new SearchCompanyHistoryDao(searchCompanyHistoryDaoConfig, this);
        searchHouseHistoryDao = new SearchHouseHistoryDao(searchHouseHistoryDaoConfig, this);
        searchNewHouseHistoryDao = new SearchNewHouseHistoryDao(searchNewHouseHistoryDaoConfig, this);
        searchRentHouseHistoryDao = new SearchRentHouseHistoryDao(searchRentHouseHistoryDaoConfig, this);
        searchSchoolHistoryDao = new SearchSchoolHistoryDao(searchSchoolHistoryDaoConfig, this);
        searchVillageHistoryDao = new SearchVillageHistoryDao(searchVillageHistoryDaoConfig, this);

        // Maps each entity class to its DAO; without this entry, generic calls such as
        // insert(entity) cannot find a DAO for that class.
        registerDao(Contrast.class, contrastDao);
        registerDao(FirstUse.class, firstUseDao);
        registerDao(LoginInfo.class, loginInfoDao);
        registerDao(SearchCompanyHistory.class, searchCompanyHistoryDao);
        registerDao(SearchHouseHistory.class, searchHouseHistoryDao);
        registerDao(SearchNewHouseHistory.class, searchNewHouseHistoryDao);
        registerDao(SearchRentHouseHistory.class, searchRentHouseHistoryDao);
        registerDao(SearchSchoolHistory.class, searchSchoolHistoryDao);
        registerDao(SearchVillageHistory.class, searchVillageHistoryDao);
    }
    
    /**
     * Only the caches are emptied; later loads read the rows from the database again, and stored
     * data is not changed.
     */
    public void clear() {
        contrastDaoConfig.clearIdentityScope();
        firstUseDaoConfig.clearIdentityScope();
        loginInfoDaoConfig.clearIdentityScope();
        searchCompanyHistoryDaoConfig.clearIdentityScope();
        searchHouseHistoryDaoConfig.clearIdentityScope();
        searchNewHouseHistoryDaoConfig.clearIdentityScope();
        searchRentHouseHistoryDaoConfig.clearIdentityScope();
        searchSchoolHistoryDaoConfig.clearIdentityScope();
        searchVillageHistoryDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the same instance on every call.
     */
    public ContrastDao getContrastDao() {
        return contrastDao;
    }

    public FirstUseDao getFirstUseDao() {
        return firstUseDao;
    }

    public LoginInfoDao getLoginInfoDao() {
        return loginInfoDao;
    }

    public SearchCompanyHistoryDao getSearchCompanyHistoryDao() {
        return searchCompanyHistoryDao;
    }

    public SearchHouseHistoryDao getSearchHouseHistoryDao() {
        return searchHouseHistoryDao;
    }

    public SearchNewHouseHistoryDao getSearchNewHouseHistoryDao() {
        return searchNewHouseHistoryDao;
    }

    public SearchRentHouseHistoryDao getSearchRentHouseHistoryDao() {
        return searchRentHouseHistoryDao;
    }

    public SearchSchoolHistoryDao getSearchSchoolHistoryDao() {
        return searchSchoolHistoryDao;
    }

    public SearchVillageHistoryDao getSearchVillageHistoryDao() {
        return searchVillageHistoryDao;
    }

}
