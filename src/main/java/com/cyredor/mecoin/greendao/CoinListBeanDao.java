/*
 * Maps CoinListBean objects to rows of one SQLite table through greenDAO's AbstractDao, which
 * calls these methods when inserting, updating and loading. Five places must list the same
 * fourteen columns in the same order: the schema in createTable, the ordinals in Properties, the
 * 1-based parameter indices in both bindValues overloads, and the 0-based cursor offsets in both
 * readEntity methods. Changing one without the others shifts values into the wrong columns. The
 * date field is the primary key and is stored in the _id column.
 */
package com.cyredor.mecoin.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.cyredor.mecoin.eac.net.bean.CoinListBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "COIN_LIST_BEAN".
*/
@SuppressWarnings("all")
public class CoinListBeanDao extends AbstractDao<CoinListBean, Long> {

    /**
     * createTable and dropTable spell this table name out literally, so a rename needs all three
     * changed.
     */
    public static final String TABLENAME = "COIN_LIST_BEAN";

    /**
     * Properties of entity CoinListBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The arguments are ordinal, Java type, field name, primary-key flag and column name.
         * Ordinal 0 here matches cursor offset 0 and statement index 1, and date is the only
         * property with the flag set.
         */
        public final static Property Date = new Property(0, long.class, "date", true, "_id");
        public final static Property Ocid = new Property(1, int.class, "ocid", false, "OCID");
        public final static Property Pairid = new Property(2, int.class, "pairid", false, "PAIRID");
        public final static Property Pairname = new Property(3, String.class, "pairname", false, "PAIRNAME");
        public final static Property Increase = new Property(4, String.class, "increase", false, "INCREASE");
        public final static Property Heighprice = new Property(5, String.class, "heighprice", false, "HEIGHPRICE");
        public final static Property Lowprice = new Property(6, String.class, "lowprice", false, "LOWPRICE");
        public final static Property Newprice = new Property(7, String.class, "newprice", false, "NEWPRICE");
        public final static Property Newratio = new Property(8, String.class, "newratio", false, "NEWRATIO");
        public final static Property Rmb = new Property(9, String.class, "rmb", false, "RMB");
        public final static Property Daycoin = new Property(10, String.class, "daycoin", false, "DAYCOIN");
        public final static Property Daymoney = new Property(11, String.class, "daymoney", false, "DAYMONEY");
        public final static Property Key = new Property(12, String.class, "key", false, "KEY");
        public final static Property Sign = new Property(13, int.class, "sign", false, "SIGN");
    }


    public CoinListBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * DaoSession uses this constructor and passes itself, so the DAO belongs to that session.
     */
    public CoinListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing table does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The primitive fields (date, ocid, pairid, sign) get NOT NULL columns, and the String
        // fields get nullable TEXT columns, which matches the null handling in bindValues and
        // readEntity. Declaring _id as INTEGER PRIMARY KEY makes it SQLite's rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"COIN_LIST_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: date
                "\"OCID\" INTEGER NOT NULL ," + // 1: ocid
                "\"PAIRID\" INTEGER NOT NULL ," + // 2: pairid
                "\"PAIRNAME\" TEXT," + // 3: pairname
                "\"INCREASE\" TEXT," + // 4: increase
                "\"HEIGHPRICE\" TEXT," + // 5: heighprice
                "\"LOWPRICE\" TEXT," + // 6: lowprice
                "\"NEWPRICE\" TEXT," + // 7: newprice
                "\"NEWRATIO\" TEXT," + // 8: newratio
                "\"RMB\" TEXT," + // 9: rmb
                "\"DAYCOIN\" TEXT," + // 10: daycoin
                "\"DAYMONEY\" TEXT," + // 11: daymoney
                "\"KEY\" TEXT," + // 12: key
                "\"SIGN\" INTEGER NOT NULL );"); // 13: sign
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COIN_LIST_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CoinListBean entity) {
        // The statement is reused across entities, so its old values are cleared first. Without
        // this, a null field would keep the previous entity's string instead of becoming NULL.
        stmt.clearBindings();
        // Statement indices start at 1, so date goes to parameter 1 while it is read from cursor
        // offset 0.
        stmt.bindLong(1, entity.getDate());
        stmt.bindLong(2, entity.getOcid());
        stmt.bindLong(3, entity.getPairid());

        String pairname = entity.getPairname();
        // A null string is left unbound, and after clearBindings an unbound parameter is stored as
        // SQL NULL.
        if (pairname != null) {
            stmt.bindString(4, pairname);
        }

        String increase = entity.getIncrease();
        if (increase != null) {
            stmt.bindString(5, increase);
        }

        String heighprice = entity.getHeighprice();
        if (heighprice != null) {
            stmt.bindString(6, heighprice);
        }

        String lowprice = entity.getLowprice();
        if (lowprice != null) {
            stmt.bindString(7, lowprice);
        }

        String newprice = entity.getNewprice();
        if (newprice != null) {
            stmt.bindString(8, newprice);
        }

        String newratio = entity.getNewratio();
        if (newratio != null) {
            stmt.bindString(9, newratio);
        }

        String rmb = entity.getRmb();
        if (rmb != null) {
            stmt.bindString(10, rmb);
        }

        String daycoin = entity.getDaycoin();
        if (daycoin != null) {
            stmt.bindString(11, daycoin);
        }

        String daymoney = entity.getDaymoney();
        if (daymoney != null) {
            stmt.bindString(12, daymoney);
        }

        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(13, key);
        }
        // sign is a primitive int and is always bound, which satisfies its NOT NULL column.
        stmt.bindLong(14, entity.getSign());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CoinListBean entity) {
        // Binds the same values as the DatabaseStatement overload, but to a raw Android
        // SQLiteStatement; any edit to one must be copied to the other.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getDate());
        stmt.bindLong(2, entity.getOcid());
        stmt.bindLong(3, entity.getPairid());

        String pairname = entity.getPairname();
        if (pairname != null) {
            stmt.bindString(4, pairname);
        }

        String increase = entity.getIncrease();
        if (increase != null) {
            stmt.bindString(5, increase);
        }

        String heighprice = entity.getHeighprice();
        if (heighprice != null) {
            stmt.bindString(6, heighprice);
        }

        String lowprice = entity.getLowprice();
        if (lowprice != null) {
            stmt.bindString(7, lowprice);
        }

        String newprice = entity.getNewprice();
        if (newprice != null) {
            stmt.bindString(8, newprice);
        }

        String newratio = entity.getNewratio();
        if (newratio != null) {
            stmt.bindString(9, newratio);
        }

        String rmb = entity.getRmb();
        if (rmb != null) {
            stmt.bindString(10, rmb);
        }

        String daycoin = entity.getDaycoin();
        if (daycoin != null) {
            stmt.bindString(11, daycoin);
        }

        String daymoney = entity.getDaymoney();
        if (daymoney != null) {
            stmt.bindString(12, daymoney);
        }

        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(13, key);
        }
        stmt.bindLong(14, entity.getSign());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the row, so they can follow other columns
        // in a joined query; _id is the first of them.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CoinListBean readEntity(Cursor cursor, int offset) {
        // Builds a new entity from fourteen consecutive columns in constructor order. Each TEXT
        // column is checked with isNull, so a NULL cell becomes a Java null, while the NOT NULL
        // integer columns are read directly.
        CoinListBean entity = new CoinListBean( //
            cursor.getLong(offset + 0), // date
            cursor.getInt(offset + 1), // ocid
            cursor.getInt(offset + 2), // pairid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // pairname
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // increase
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // heighprice
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // lowprice
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // newprice
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // newratio
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // rmb
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // daycoin
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // daymoney
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // key
            cursor.getInt(offset + 13) // sign
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CoinListBean entity, int offset) {
        // Refills an existing instance instead of allocating a new one. Every field is
        // overwritten, so nothing from the old state survives.
        entity.setDate(cursor.getLong(offset + 0));
        entity.setOcid(cursor.getInt(offset + 1));
        entity.setPairid(cursor.getInt(offset + 2));
        entity.setPairname(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIncrease(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setHeighprice(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLowprice(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setNewprice(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setNewratio(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setRmb(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDaycoin(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setDaymoney(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setKey(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setSign(cursor.getInt(offset + 13));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CoinListBean entity, long rowId) {
        // Writes the returned row id back into date. Because _id is INTEGER PRIMARY KEY, the row
        // id equals the bound date value. Inserting a second entity with the same date therefore
        // fails on the primary key unless insertOrReplace is used.
        entity.setDate(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CoinListBean entity) {
        // A null entity yields a null key; otherwise date is boxed into a Long.
        if(entity != null) {
            return entity.getDate();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(CoinListBean entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets update calls write changed fields back to existing rows.
        return true;
    }
    
}
