/*
 * Keeps one greenDAO session over a SQLite file and uses it to save, page through and delete login
 * data, a first-use marker, per-category search histories and a list of Contrast rows. A lazily
 * created singleton opens the database in its constructor and stores the session in a static field
 * that every method reads. Most methods clear the session's entity cache before reading or
 * writing, so rows are loaded fresh from the table; the Contrast methods do not. Reads and deletes
 * print any exception and return null, false or nothing, while the save methods let exceptions
 * reach the caller.
 */
package belvaria.topwellsoft.com.belvaria_android.util.database;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.dao.Contrast;
import belvaria.topwellsoft.com.belvaria_android.dao.ContrastDao;
import belvaria.topwellsoft.com.belvaria_android.dao.DaoMaster;
import belvaria.topwellsoft.com.belvaria_android.dao.DaoSession;
import belvaria.topwellsoft.com.belvaria_android.dao.FirstUse;
import belvaria.topwellsoft.com.belvaria_android.dao.LoginInfo;
import belvaria.topwellsoft.com.belvaria_android.dao.LoginInfoDao;
import belvaria.topwellsoft.com.belvaria_android.dao.SearchCompanyHistory;
import belvaria.topwellsoft.com.belvaria_android.dao.SearchCompanyHistoryDao;
import belvaria.topwellsoft.com.belvaria_android.dao.SearchHouseHistory;
import belvaria.topwellsoft.com.belvaria_android.dao.SearchHouseHistoryDao;
import belvaria.topwellsoft.com.belvaria_android.dao.SearchNewHouseHistory;
import belvaria.topwellsoft.com.belvaria_android.dao.SearchNewHouseHistoryDao;
import belvaria.topwellsoft.com.belvaria_android.dao.SearchRentHouseHistory;
import belvaria.topwellsoft.com.belvaria_android.dao.SearchRentHouseHistoryDao;
import belvaria.topwellsoft.com.belvaria_android.dao.SearchSchoolHistory;
import belvaria.topwellsoft.com.belvaria_android.dao.SearchSchoolHistoryDao;
import belvaria.topwellsoft.com.belvaria_android.dao.SearchVillageHistory;
import belvaria.topwellsoft.com.belvaria_android.dao.SearchVillageHistoryDao;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 数据库工具类
 */
public class DaoManager {
    /**
     * File name handed to the open helper; changing it makes the app open a separate database
     * file.
     */
    private static String DB_NAME = "belvariaData.db";
    /**
     * Shared by all methods and assigned by every constructor call, so constructing DaoManager
     * directly replaces the session used by the singleton too.
     */
    private static DaoSession mDaoSession;
    private static DaoManager manager;

    public DaoManager() {
        // DevOpenHelper is greenDAO's development helper, which drops and recreates all tables on
        // a schema version upgrade, so stored rows do not survive an upgrade. The application
        // instance must already exist when the first getInstance call happens.
        DaoMaster.DevOpenHelper helpers = new DaoMaster.DevOpenHelper(APPApplication.getInstance(), DB_NAME,
                null);//帮助类
        SQLiteDatabase db = helpers.getWritableDatabase();//获取数据库
        DaoMaster mDaoMaster = new DaoMaster(db);//创建管理类
        mDaoSession = mDaoMaster.newSession();
    }

    /**
     * Double-checked locking: the second null check inside the lock stops two threads that both
     * saw null from each building a manager and opening the database twice.
     */
    public static DaoManager getInstance() {
        if (manager == null) {
            synchronized (DaoManager.class) {
                if (manager == null) {
                    manager = new DaoManager();
                }
            }
        }
        return manager;
    }

    ///登录数据
    public void saveLoginInfoData(LoginInfo info) {

        // insertOrReplace overwrites the row with the same primary key, or inserts a new row when
        // the key is unset.
        mDaoSession.clear();
        mDaoSession.getLoginInfoDao().insertOrReplace(info);


    }

    ///首次使用app
    public void saveFirstUseData(FirstUse firstUse) {

        mDaoSession.clear();
        mDaoSession.getFirstUseDao().insertOrReplace(firstUse);


    }

    /**
     * Returns the login row with the largest Id, or null when the table is empty or the query
     * fails.
     */
    public LoginInfo getLoginInfo() {
        LoginInfo lInfo = null;
        try {
            mDaoSession.clear();
            QueryBuilder qb = mDaoSession.getLoginInfoDao().queryBuilder();
            qb.orderDesc(LoginInfoDao.Properties.Id);
            List<LoginInfo> logInfoList = qb.list();
            if (logInfoList.size() > 0) {
                lInfo = logInfoList.get(0);
            }
            return lInfo;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public boolean hasLoginData() {
        try {
            mDaoSession.clear();
            QueryBuilder qb = mDaoSession.getLoginInfoDao().queryBuilder();
            // The count runs in SQL without loading rows; any count above zero gives true.
            long count = qb.count();
            return !(count == 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean hasFirstUseData() {
        try {
            mDaoSession.clear();
            QueryBuilder qb = mDaoSession.getFirstUseDao().queryBuilder();
            // Same count check as hasLoginData, applied to the first-use table.
            long count = qb.count();
            return !(count == 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    //删除表
    public void deleteLoginTable() {
        try {
            mDaoSession.clear();
            // Removes every login row, so hasLoginData returns false and getLoginInfo returns null
            // afterwards.
            mDaoSession.getLoginInfoDao().deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Updates the first row whose Userid matches; an empty string leaves that field unchanged. If
     * no row matches, get(0) throws, the exception is printed, and nothing is written. A null
     * argument also throws and is printed the same way.
     */
    public void updateLoginInfo(String userId, String userName, String headImg, String token, String isYes) {
        try {
            mDaoSession.clear();
            LoginInfoDao dao = mDaoSession.getLoginInfoDao();
            org.greenrobot.greendao.query.Query<LoginInfo> query = dao.queryBuilder().where(
                    LoginInfoDao.Properties.Userid.eq(userId)).build();
            LoginInfo user = query.list().get(0);
            if (!userName.isEmpty()) {
                user.setRealname(userName);
            }
            if (!headImg.isEmpty()) {
                user.setAvatar(headImg);
            }
            if (!token.isEmpty()) {
                user.setToken(token);
            }
            if (!isYes.isEmpty()) {
                user.setUserSign(isYes);
            }
            // Writes every column of the entity back by its primary key, including the fields that
            // were left unchanged.
            dao.update(user);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    ///----------------存储数据
    public void saveCompanyHistoryData(SearchCompanyHistory com) {

        mDaoSession.clear();
        mDaoSession.getSearchCompanyHistoryDao().insertOrReplace(com);


    }


    ///----------------分页查询-----
    public List<SearchCompanyHistory> querySearchCompanyHistoryPageLists(int currentPage, int pageSize) {

        try {
            mDaoSession.clear();
            QueryBuilder qb = mDaoSession.getSearchCompanyHistoryDao().queryBuilder();
            // Pages start at 1 and are ordered newest SearchTime first: page 3 with pageSize 10
            // skips 20 rows and returns rows 21 to 30.
            qb.orderDesc(SearchCompanyHistoryDao.Properties.SearchTime).offset((currentPage - 1) * pageSize).limit(pageSize);
            return qb.list();
        } catch (Exception e) {
            e.printStackTrace();

        }
        // Reached only after an exception, so callers must handle null as well as an empty list.
        return null;
    }

    //删除表
    public void deleteSearchCompanyTable() {
        try {
            mDaoSession.clear();
            mDaoSession.getSearchCompanyHistoryDao().deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    ///----------------分页查询-----二手房
    public ArrayList<SearchHouseHistory> querySearchSecHistoryPageLists(int currentPage, int pageSize) {

        try {
            mDaoSession.clear();
            QueryBuilder qb = mDaoSession.getSearchHouseHistoryDao().queryBuilder();
            qb.orderDesc(SearchHouseHistoryDao.Properties.SearchTime).offset((currentPage - 1) * pageSize).limit(pageSize);
            // If the list is not an ArrayList, the cast throws ClassCastException, which is
            // caught, so the caller gets null.
            return (ArrayList<SearchHouseHistory>) qb.list();
        } catch (Exception e) {
            e.printStackTrace();

        }
        return null;
    }

    //删除二手房表
    public void deleteSearchSecTable() {
        try {
            mDaoSession.clear();
            // Clears the whole second-hand house history table, not just one page.
            mDaoSession.getSearchHouseHistoryDao().deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    ///----------------存储数据-----二手房
    public void saveSecHouseHistoryData(SearchHouseHistory com) {

        mDaoSession.clear();
        // Stored rows are read back by querySearchSecHistoryPageLists.
        mDaoSession.getSearchHouseHistoryDao().insertOrReplace(com);


    }


    ///----------------存储数据-----租房
    public void saveRentHouseHistoryData(SearchRentHouseHistory com) {

        mDaoSession.clear();
        mDaoSession.getSearchRentHouseHistoryDao().insertOrReplace(com);


    }

    ///----------------分页查询-----出租房
    public ArrayList<SearchRentHouseHistory> querySearchRentHouseHistoryPageLists(int currentPage, int pageSize) {

        try {
            mDaoSession.clear();
            QueryBuilder qb = mDaoSession.getSearchRentHouseHistoryDao().queryBuilder();
            // Same 1-based paging and newest-first order as the company history query.
            qb.orderDesc(SearchRentHouseHistoryDao.Properties.SearchTime).offset((currentPage - 1) * pageSize).limit(pageSize);
            return (ArrayList<SearchRentHouseHistory>) qb.list();
        } catch (Exception e) {
            e.printStackTrace();

        }

        return null;
    }

    //删除租房表
    public void deleteSearchRentHouseTable() {
        try {
            mDaoSession.clear();
            // Clears every rent-house history row.
            mDaoSession.getSearchRentHouseHistoryDao().deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    ///----------------存储数据houseID
    public void saveHouseIdData(Contrast com) {

        // Unlike the other saves, the session cache is not cleared, so later Contrast reads may
        // return the same cached instances.
        mDaoSession.getContrastDao().insertOrReplace(com);


    }

    ///----------------分页查询-----houseID
    public List<Contrast> searchHouseIdPageLists(int currentPage, int pageSize) {

        try {

            QueryBuilder qb = mDaoSession.getContrastDao().queryBuilder();
            // Ascending by Time, so page 1 holds the oldest Contrast rows. This is the reverse of
            // the history queries. Offset follows the same 1-based rule.
            qb.orderAsc(ContrastDao.Properties.Time).offset((currentPage - 1) * pageSize).limit(pageSize);
            return qb.list();
        } catch (Exception e) {
            e.printStackTrace();

        }
        return null;
    }

    ///----------------查询一个-----houseID
    public Contrast searchHouseOneLists(String houseIdstr) {

        try {

            QueryBuilder qb = mDaoSession.getContrastDao().queryBuilder();
            qb.where(ContrastDao.Properties.HouseId.eq(houseIdstr));
            qb.orderAsc(ContrastDao.Properties.HouseId);
            // unique() gives null when no HouseId matches and throws when several rows do; that
            // exception is caught, so duplicates also yield null.
            return (Contrast) qb.unique();
        } catch (Exception e) {
            e.printStackTrace();

        }
        return null;
    }


    //删除houseID表
    public void deleteHouseIdTable(Contrast contrast) {
        try {

            // Deletes only this entity's row, identified by its key; the rest of the table is
            // kept.
            mDaoSession.getContrastDao().delete(contrast);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

///----------------存储数据-----新房
    public void saveNewHouseHistoryData(SearchNewHouseHistory com) {

        mDaoSession.clear();
        // Stored rows are read back by querySearchNewHouseHistoryPageLists.
        mDaoSession.getSearchNewHouseHistoryDao().insertOrReplace(com);


    }


    ///----------------分页查询-----新房
    public ArrayList<SearchNewHouseHistory> querySearchNewHouseHistoryPageLists(int currentPage, int pageSize) {

        try {
            mDaoSession.clear();
            QueryBuilder qb = mDaoSession.getSearchNewHouseHistoryDao().queryBuilder();
            // Same newest-first, 1-based paging as the other history queries.
            qb.orderDesc(SearchNewHouseHistoryDao.Properties.SearchTime).offset((currentPage - 1) * pageSize).limit(pageSize);
            return (ArrayList<SearchNewHouseHistory>) qb.list();
        } catch (Exception e) {
            e.printStackTrace();

        }

        return null;
    }

    //删除新房表
    public void deleteSearchNewHouseTable() {
        try {
            mDaoSession.clear();
            // Clears every new-house history row.
            mDaoSession.getSearchNewHouseHistoryDao().deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    ///----------------存储数据-----小区
    public void saveVillageHistoryData(SearchVillageHistory com) {

        mDaoSession.clear();
        // Stored rows are read back by querySearchVillageHistoryPageLists.
        mDaoSession.getSearchVillageHistoryDao().insertOrReplace(com);


    }


    ///----------------分页查询-----小区
    public ArrayList<SearchVillageHistory> querySearchVillageHistoryPageLists(int currentPage, int pageSize) {

        try {
            mDaoSession.clear();
            QueryBuilder qb = mDaoSession.getSearchVillageHistoryDao().queryBuilder();
            // Same newest-first, 1-based paging as the other history queries.
            qb.orderDesc(SearchVillageHistoryDao.Properties.SearchTime).offset((currentPage - 1) * pageSize).limit(pageSize);
            return (ArrayList<SearchVillageHistory>) qb.list();
        } catch (Exception e) {
            e.printStackTrace();

        }

        return null;
    }

    //删除小区表
    public void deleteSearchVillageTable() {
        try {
            mDaoSession.clear();
            // Clears every village history row.
            mDaoSession.getSearchVillageHistoryDao().deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    ///----------------查询数据-----学校
    public ArrayList<SearchSchoolHistory> querySearchSchoolHistoryPageLists(int currentPage, int pageSize) {

        try {
            mDaoSession.clear();
            QueryBuilder qb = mDaoSession.getSearchSchoolHistoryDao().queryBuilder();
            // Same newest-first, 1-based paging; rows come from saveSchoolHistoryData.
            qb.orderDesc(SearchSchoolHistoryDao.Properties.SearchTime).offset((currentPage - 1) * pageSize).limit(pageSize);
            return (ArrayList<SearchSchoolHistory>) qb.list();
        } catch (Exception e) {
            e.printStackTrace();

        }

        return null;
    }

    //删除学校表
    public void deleteSearchSchoolTable() {
        try {
            mDaoSession.clear();
            // Clears every school history row.
            mDaoSession.getSearchSchoolHistoryDao().deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    ///----------------存储数据-----School
    public void saveSchoolHistoryData(SearchSchoolHistory com) {

        mDaoSession.clear();
        // Same insert-or-replace by primary key as the other history saves.
        mDaoSession.getSearchSchoolHistoryDao().insertOrReplace(com);


    }
}
