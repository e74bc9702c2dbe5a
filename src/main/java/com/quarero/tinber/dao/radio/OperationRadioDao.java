/*
 * Stores favorite radio stations in a local KJDB database as OperationRadio rows and returns them
 * as Radio beans. getInstance creates one shared object on its first call, and that object opens
 * the database only once, in its constructor. Before opening, the constructor moves an existing
 * database file from the cache directory to the files directory. The two private converters copy
 * the area and radio fields between the two bean types. Saving also stamps the current time on the
 * row. The save and delete methods are synchronized on the instance; the read methods are not.
 */
package com.quarero.tinber.dao.radio;

import android.content.Context;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.TinberApplication;
import com.quarero.tinber.bean.radio.Radio;
import com.quarero.tinber.orm.radio.OperationRadio;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.kymjs.kjframe.KJDB;
import org.kymjs.kjframe.database.DaoConfig;
import org.kymjs.kjframe.utils.SystemTool;

public class OperationRadioDao {

    /**
     * File name used by the KJDB config and to find both the old and the new database file.
     */
    private static final String DB_NAME = "operationRadio.db";

    /**
     * Subdirectory name, used under both the cache directory and the files directory.
     */
    private static final String DIRECTORY_NAME = "datebase";

    private KJDB mKJDB;

    /**
     * Shared instance; it stays null until the first getInstance call.
     */
    private static OperationRadioDao mOperationRadioDao;

    private OperationRadioDao() {

        Context context = TinberApplication.getContext();
        // 创建配置
        DaoConfig config = new DaoConfig();
        config.setDebug(false); // 是否为调试模式
        config.setContext(context);
        config.setDbName(DB_NAME);

        // The directory is created before KJDB.create so the database file can be opened there.
        // The database lives in the files directory, which the system does not clear; a database
        // left in the cache directory by earlier versions is moved there first.
        String cacheDirectory = context.getCacheDir() + File.separator + DIRECTORY_NAME;
        String databaseDirectory = context.getFilesDir() + File.separator + DIRECTORY_NAME;
        AppUtil.createDirectorysIfNotExsits(databaseDirectory);
        File oldDatabase = new File(cacheDirectory, DB_NAME);
        File database = new File(databaseDirectory, DB_NAME);
        // The file is moved only when the new location is empty, so a database already in the
        // files directory is never overwritten.
        if (oldDatabase.exists() && !database.exists()) {
            oldDatabase.renameTo(database);
        }
        config.setTargetDirectory(databaseDirectory);
        mKJDB = KJDB.create(config);

    }

    /**
     * 把获得到的操作电台集合转换为电台集合
     */
    private List<Radio> convertOperationRadioListToRadioList(List<OperationRadio> operationRadioList) {

        // Null input gives an empty list, so callers of findFavoriteRadioList never receive null.
        List<Radio> radioList = new ArrayList<Radio>();

        if (operationRadioList != null) {

            for (OperationRadio operationRadio : operationRadioList) {

                Radio radio = new Radio();
                radio.setAreaID(operationRadio.getAreaID());
                radio.setAreaShortName(operationRadio.getAreaShortName());
                radio.setRadioID(operationRadio.getRadioID());
                radio.setRadioName(operationRadio.getRadioName());
                radio.setRadioNumber(operationRadio.getRadioNumber());

                radioList.add(radio);

            }
        }
        return radioList;
    }

    /**
     * 把radio 转化为操作电台
     */
    private OperationRadio convertRadioToOperationRadio(Radio radio) {

        OperationRadio operationRadio = new OperationRadio();
        operationRadio.setAreaID(radio.getAreaID());
        operationRadio.setAreaShortName(radio.getAreaShortName());
        operationRadio.setRadioID(radio.getRadioID());
        operationRadio.setRadioName(radio.getRadioName());
        operationRadio.setRadioNumber(radio.getRadioNumber());
        // The time is taken when the row is converted, so each save records the moment of that
        // call in the given pattern.
        operationRadio.setFavoriteTime(SystemTool.getDataTime("yyyy-MM-dd HH:mm:ss"));

        return operationRadio;
    }

    public static OperationRadioDao getInstance() {
        if (mOperationRadioDao == null) {
            mOperationRadioDao = new OperationRadioDao();
        }
        return mOperationRadioDao;
    }

    /**
     * 删除所有的用户操作电台
     */
    public synchronized void deleteAll() {
        mKJDB.deleteByWhere(OperationRadio.class, null);
    }

    /**
     * 删除用户收藏的电台
     */
    public synchronized void deleteFavoriteRadio(String radioID) {
        // The radio ID is passed as the row key, the same key isFavorited looks up with findById.
        mKJDB.deleteById(OperationRadio.class, radioID);
    }

    /**
     * 获取用户收藏的电台列表
     */
    public List<Radio> findFavoriteRadioList() {
        List<OperationRadio> tmp = mKJDB.findAll(OperationRadio.class);
        return convertOperationRadioListToRadioList(tmp);
    }

    /**
     * 判断是否已经在收藏列表里面（列表里面有该电台ID）
     */
    public boolean isFavorited(String radioID) {
        // Any stored row under this ID counts as a favorite, whatever its other fields hold.
        OperationRadio operationRadio = mKJDB.findById(radioID, OperationRadio.class);
        if (operationRadio != null) {
            return true;
        }
        return false;
    }

    /**
     * 获取电台的ID列表字符串，以 , (逗号) 分割
     */
    public String radioIdListToString() {
        // For stored IDs "12" and "7" the loop builds "12,7,"; the trailing comma is then cut off,
        // giving "12,7". An empty table gives "".
        List<OperationRadio> list = mKJDB.findAll(OperationRadio.class);
        StringBuilder sb = new StringBuilder();
        for (OperationRadio operationRadio : list) {
            sb.append(operationRadio.getRadioID()).append(",");
        }
        if (sb.length() > 0) {
            sb.setLength(sb.length() - 1);
        }

        return sb.toString();
    }

    /**
     * 保存用户收藏的电台
     */
    public synchronized void saveFavoriteRadio(Radio radio) {
        OperationRadio favoriteRadio = convertRadioToOperationRadio(radio);
        mKJDB.save(favoriteRadio);
    }
}
