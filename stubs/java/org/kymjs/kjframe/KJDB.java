// Stand-in for the KJFrameForAndroid library (org.kymjs.kjframe): a small SQLite object mapper over the database.annotate entities.
package org.kymjs.kjframe;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.kymjs.kjframe.database.DaoConfig;
import org.kymjs.kjframe.database.annotate.Id;
import org.kymjs.kjframe.database.annotate.ManyToOne;
import org.kymjs.kjframe.database.annotate.OneToMany;
import org.kymjs.kjframe.database.annotate.Table;
import org.kymjs.kjframe.database.annotate.Transient;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One table per entity class (@Table name, else the simple class name), one column per non-static,
 * non-@Transient, non-@OneToMany field named after the field. An int/long @Id is an autoincrement
 * key filled in on save. A @ManyToOne field is stored as the parent's @Id in its column.
 */
public final class KJDB {

    private static final Map<Class<?>, Entity> ENTITIES = new HashMap<Class<?>, Entity>();

    private final SQLiteDatabase db;
    private final boolean debug;
    private final Set<String> createdTables = new HashSet<String>();

    private KJDB(SQLiteDatabase db, boolean debug) {
        this.db = db;
        this.debug = debug;
    }

    public static KJDB create(DaoConfig config) {
        String path;
        if (config.getTargetDirectory() != null) {
            path = new File(config.getTargetDirectory(), config.getDbName()).getAbsolutePath();
        } else {
            path = config.getContext().getDatabasePath(config.getDbName()).getAbsolutePath();
            new File(path).getParentFile().mkdirs();
        }
        return new KJDB(SQLiteDatabase.openOrCreateDatabase(path, null), config.isDebug());
    }

    public synchronized void save(Object entity) {
        Entity e = table(entity.getClass());
        ContentValues values = e.values(entity);
        // save fills the generated key back into the entity here, which the library leaves to
        // saveBindId.
        boolean generated = e.isAutoId() && ((Number) e.get(e.id, entity)).longValue() == 0;
        if (generated) {
            values.remove(e.id.getName());
        }
        long rowId = db.insert(e.quoted, null, values);
        debug("save " + e.name + " -> " + rowId);
        if (generated && rowId != -1) {
            e.set(e.id, entity, rowId);
        }
    }

    public synchronized void update(Object entity) {
        Entity e = table(entity.getClass());
        ContentValues values = e.values(entity);
        values.remove(e.id.getName());
        db.update(e.quoted, values, e.idWhere(), new String[]{String.valueOf(e.get(e.id, entity))});
        debug("update " + e.name);
    }

    public synchronized void delete(Object entity) {
        Entity e = table(entity.getClass());
        deleteById(entity.getClass(), e.get(e.id, entity));
    }

    public synchronized void deleteById(Class<?> clazz, Object id) {
        Entity e = table(clazz);
        db.delete(e.quoted, e.idWhere(), new String[]{String.valueOf(id)});
        debug("deleteById " + e.name + " " + id);
    }

    /** where is an SQL condition written by the caller; null deletes every row. */
    public synchronized void deleteByWhere(Class<?> clazz, String where) {
        db.delete(table(clazz).quoted, where, null);
    }

    public <T> List<T> findAll(Class<T> clazz) {
        return findAllByWhere(clazz, null, null);
    }

    public synchronized <T> T findById(Object id, Class<T> clazz) {
        Entity e = table(clazz);
        List<T> list = query(clazz, e.idWhere(), new String[]{String.valueOf(id)}, null);
        return list.isEmpty() ? null : list.get(0);
    }

    /** where and orderBy are SQL written by the caller; either may be null. */
    public synchronized <T> List<T> findAllByWhere(Class<T> clazz, String where, String orderBy) {
        return query(clazz, where, null, orderBy);
    }

    /**
     * Fills each @OneToMany list of entity whose element type is one of many, with the rows whose
     * manyColumn holds entity's id. An id already written as an SQL string literal ('abc') is unquoted.
     */
    public synchronized <T> T loadOneToMany(T entity, Class<T> clazz, Class<?>... many) {
        Entity e = table(clazz);
        String id = String.valueOf(e.get(e.id, entity));
        if (id.length() >= 2 && id.startsWith("'") && id.endsWith("'")) {
            id = id.substring(1, id.length() - 1).replace("''", "'");
        }
        for (Field f : clazz.getDeclaredFields()) {
            OneToMany otm = f.getAnnotation(OneToMany.class);
            if (otm == null || !(f.getGenericType() instanceof ParameterizedType)) {
                continue;
            }
            Class<?> item = (Class<?>) ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0];
            for (Class<?> c : many) {
                if (c == item) {
                    e.set(f, entity, query(c, "\"" + otm.manyColumn() + "\"=?", new String[]{id}, null));
                }
            }
        }
        return entity;
    }

    private <T> List<T> query(Class<T> clazz, String where, String[] args, String orderBy) {
        Entity e = table(clazz);
        List<T> list = new ArrayList<T>();
        Cursor cursor = db.query(e.quoted, null, where, args, null, null, orderBy);
        try {
            while (cursor.moveToNext()) {
                list.add(clazz.cast(e.read(cursor)));
            }
        } finally {
            cursor.close();
        }
        debug("query " + e.name + " where " + where + " -> " + list.size());
        return list;
    }

    private Entity table(Class<?> clazz) {
        Entity e = entity(clazz);
        if (createdTables.add(e.name)) {
            db.execSQL(e.createSql());
        }
        return e;
    }

    private void debug(String msg) {
        if (debug) {
            Log.d("KJDB", msg);
        }
    }

    private static Entity entity(Class<?> clazz) {
        synchronized (ENTITIES) {
            Entity e = ENTITIES.get(clazz);
            if (e == null) {
                e = new Entity(clazz);
                ENTITIES.put(clazz, e);
            }
            return e;
        }
    }

    private static final class Entity {
        final Class<?> clazz;
        final String name;
        final String quoted;
        final List<Field> columns = new ArrayList<Field>();
        Field id;

        Entity(Class<?> clazz) {
            this.clazz = clazz;
            Table t = clazz.getAnnotation(Table.class);
            // Without @Table the table takes the simple class name here, while the library uses
            // the full class name with dots turned to underscores, so tables the library wrote are
            // not found.
            name = t != null ? t.name() : clazz.getSimpleName();
            quoted = "\"" + name + "\"";
            for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (Modifier.isStatic(f.getModifiers()) || f.isSynthetic()
                            || f.isAnnotationPresent(Transient.class) || f.isAnnotationPresent(OneToMany.class)) {
                        continue;
                    }
                    f.setAccessible(true);
                    columns.add(f);
                    if (id == null && f.isAnnotationPresent(Id.class)) {
                        id = f;
                    }
                }
            }
            // A class without @Id is rejected here; the library also takes a field named id or _id
            // as the key.
            if (id == null) {
                throw new IllegalArgumentException(clazz.getName() + " has no @Id field");
            }
        }

        boolean isAutoId() {
            Class<?> t = id.getType();
            return t == int.class || t == Integer.class || t == long.class || t == Long.class;
        }

        String column(Field f) {
            ManyToOne m = f.getAnnotation(ManyToOne.class);
            return m != null ? m.column() : f.getName();
        }

        String idWhere() {
            return "\"" + id.getName() + "\"=?";
        }

        String createSql() {
            StringBuilder sb = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(quoted).append(" (");
            for (int i = 0; i < columns.size(); i++) {
                Field f = columns.get(i);
                sb.append(i == 0 ? "" : ", ").append('"').append(column(f)).append("\" ");
                if (f == id) {
                    sb.append(isAutoId() ? "INTEGER PRIMARY KEY AUTOINCREMENT" : "TEXT PRIMARY KEY");
                } else {
                    sb.append(sqlType(f.isAnnotationPresent(ManyToOne.class) ? entity(f.getType()).id.getType() : f.getType()));
                }
            }
            return sb.append(')').toString();
        }

        static String sqlType(Class<?> t) {
            if (t == int.class || t == Integer.class || t == long.class || t == Long.class
                    || t == boolean.class || t == Boolean.class) {
                return "INTEGER";
            }
            if (t == double.class || t == Double.class || t == float.class || t == Float.class) {
                return "REAL";
            }
            return "TEXT";
        }

        Object get(Field f, Object target) {
            try {
                return f.get(target);
            } catch (IllegalAccessException ex) {
                throw new IllegalStateException(ex);
            }
        }

        void set(Field f, Object target, Object value) {
            try {
                f.setAccessible(true);
                Class<?> t = f.getType();
                if (value instanceof Number && (t == int.class || t == Integer.class)) {
                    value = ((Number) value).intValue();
                }
                f.set(target, value);
            } catch (IllegalAccessException ex) {
                throw new IllegalStateException(ex);
            }
        }

        ContentValues values(Object entity) {
            ContentValues cv = new ContentValues();
            for (Field f : columns) {
                Object v = get(f, entity);
                if (v != null && f.isAnnotationPresent(ManyToOne.class)) {
                    Entity parent = entity(f.getType());
                    v = parent.get(parent.id, v);
                }
                String col = column(f);
                if (v == null) {
                    cv.putNull(col);
                } else if (v instanceof Boolean) {
                    cv.put(col, (Boolean) v ? 1 : 0);
                } else if (v instanceof Integer) {
                    cv.put(col, (Integer) v);
                } else if (v instanceof Long) {
                    cv.put(col, (Long) v);
                } else if (v instanceof Float || v instanceof Double) {
                    cv.put(col, ((Number) v).doubleValue());
                } else {
                    cv.put(col, v.toString());
                }
            }
            return cv;
        }

        Object read(Cursor cursor) {
            Object obj;
            try {
                java.lang.reflect.Constructor<?> ctor = clazz.getDeclaredConstructor();
                ctor.setAccessible(true);
                obj = ctor.newInstance();
            } catch (Exception ex) {
                throw new IllegalStateException("cannot create " + clazz.getName(), ex);
            }
            for (Field f : columns) {
                int i = cursor.getColumnIndex(column(f));
                if (i < 0 || cursor.isNull(i)) {
                    continue;
                }
                Class<?> t = f.getType();
                Object v;
                if (f.isAnnotationPresent(ManyToOne.class)) {
                    Entity parent = entity(t);
                    Object ref = parent.read(cursor, parent.id, i);
                    v = parent.newWithId(ref);
                } else {
                    v = read(cursor, f, i);
                }
                set(f, obj, v);
            }
            return obj;
        }

        Object read(Cursor cursor, Field f, int i) {
            Class<?> t = f.getType();
            if (t == int.class || t == Integer.class) return cursor.getInt(i);
            if (t == long.class || t == Long.class) return cursor.getLong(i);
            if (t == boolean.class || t == Boolean.class) return cursor.getInt(i) != 0;
            if (t == double.class || t == Double.class) return cursor.getDouble(i);
            if (t == float.class || t == Float.class) return cursor.getFloat(i);
            return cursor.getString(i);
        }

        Object newWithId(Object idValue) {
            try {
                java.lang.reflect.Constructor<?> ctor = clazz.getDeclaredConstructor();
                ctor.setAccessible(true);
                Object obj = ctor.newInstance();
                set(id, obj, idValue);
                return obj;
            } catch (Exception ex) {
                throw new IllegalStateException("cannot create " + clazz.getName(), ex);
            }
        }
    }
}
