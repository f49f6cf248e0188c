/*
 * Backs a DeliveryMode object stored in a Realm with two nullable string columns, id_mode and
 * libelle, read and written directly on the object's row by column index. Static helpers create
 * the table and check an existing table's column count, names, types and nullability. Others build
 * instances from a JSONObject, a streaming JsonReader, an unmanaged object or a managed one.
 * Column indices come from validateTable and reach each proxy through its constructor. The copy
 * helpers record every created object in a map the caller supplies.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.valnozo.android.berjac.Models.DeliveryMode;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DeliveryModeRealmProxy extends DeliveryMode
    implements RealmObjectProxy {

    /**
     * Reads the id_mode and libelle indices from the actual table and records them by field name,
     * so the accessors do not assume those columns sit at positions 0 and 1.
     */
    static final class DeliveryModeColumnInfo extends ColumnInfo {

        public final long id_modeIndex;
        public final long libelleIndex;

        DeliveryModeColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(2);
            this.id_modeIndex = getValidColumnIndex(path, table, "DeliveryMode", "id_mode");
            indicesMap.put("id_mode", id_modeIndex);
            this.libelleIndex = getValidColumnIndex(path, table, "DeliveryMode", "libelle");
            indicesMap.put("libelle", libelleIndex);

            setIndicesMap(indicesMap);
        }
    }

    /**
     * Indices shared from the schema; the constructor casts its argument, so only a
     * DeliveryModeColumnInfo is accepted.
     */
    private final DeliveryModeColumnInfo columnInfo;

    /**
     * Persisted field names in declaration order, returned as is by getFieldNames; callers cannot
     * modify the list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id_mode");
        fieldNames.add("libelle");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    DeliveryModeRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (DeliveryModeColumnInfo) columnInfo;
    }

    /**
     * Reads the column by its resolved index; the column is nullable, so a null stored by
     * setId_mode can come back.
     */
    @SuppressWarnings("cast")
    public String getId_mode() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.id_modeIndex);
    }

    /**
     * Null goes through setNull instead of setString, which relies on the column being nullable,
     * as initTable creates it and validateTable requires.
     */
    @SuppressWarnings("cast")
    public void setId_mode(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.id_modeIndex);
            return;
        }
        row.setString(columnInfo.id_modeIndex, (String) value);
    }

    /**
     * Same read path as getId_mode, on the libelle column.
     */
    @SuppressWarnings("cast")
    public String getLibelle() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.libelleIndex);
    }

    /**
     * Same null handling as setId_mode, on the libelle column.
     */
    @SuppressWarnings("cast")
    public void setLibelle(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.libelleIndex);
            return;
        }
        row.setString(columnInfo.libelleIndex, (String) value);
    }

    /**
     * Creates the table with both string columns nullable (the third addColumn argument) only when
     * it is absent. An existing table is returned untouched even if its columns differ, leaving
     * that check to validateTable.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_DeliveryMode")) {
            Table table = transaction.getTable("class_DeliveryMode");
            table.addColumn(RealmFieldType.STRING, "id_mode", true);
            table.addColumn(RealmFieldType.STRING, "libelle", true);
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_DeliveryMode");
    }

    /**
     * Accepts the table only with exactly two columns, both present by name, of STRING type and
     * nullable; any difference throws RealmMigrationNeededException with the file path. Example: a
     * table holding id_mode, libelle and one more column fails the count check before any name is
     * examined.
     */
    public static DeliveryModeColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_DeliveryMode")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The DeliveryMode class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_DeliveryMode");
        if (table.getColumnCount() != 2) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 2 but was " + table.getColumnCount());
        }
        // Maps each column name to its type; the count check above guarantees that indices 0 and 1
        // exist.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < 2; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Resolved here because the nullability checks below need both indices.
        final DeliveryModeColumnInfo columnInfo = new DeliveryModeColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("id_mode")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id_mode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id_mode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'id_mode' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.id_modeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'id_mode' is required. Either set @Required to field 'id_mode' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("libelle")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'libelle' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("libelle") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'libelle' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.libelleIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'libelle' is required. Either set @Required to field 'libelle' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        return columnInfo;
    }

    public static String getTableName() {
        return "class_DeliveryMode";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always creates a new row. Each key present sets its field, an explicit JSON null stores
     * null, and an absent key leaves the new row's value. getString also turns a non-string value
     * such as the number 5 into the text "5".
     */
    @SuppressWarnings("cast")
    public static DeliveryMode createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final DeliveryMode obj = realm.createObject(DeliveryMode.class);
        if (json.has("id_mode")) {
            if (json.isNull("id_mode")) {
                 obj.setId_mode(null);
             } else {
                 obj.setId_mode((String) json.getString("id_mode"));
             }
        }
        if (json.has("libelle")) {
            if (json.isNull("libelle")) {
                 obj.setLibelle(null);
             } else {
                 obj.setLibelle((String) json.getString("libelle"));
             }
        }
        return obj;
    }

    /**
     * Consumes one whole JSON object from the reader. A JSON null is consumed with skipValue
     * before the field is set to null, so the next nextName sees the following key. Keys it does
     * not know are skipped the same way.
     */
    @SuppressWarnings("cast")
    public static DeliveryMode createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final DeliveryMode obj = realm.createObject(DeliveryMode.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id_mode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                     obj.setId_mode(null);
                } else {
                    obj.setId_mode((String) reader.nextString());
                }
            } else if (name.equals("libelle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                     obj.setLibelle(null);
                } else {
                    obj.setLibelle((String) reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * Returns the object itself when it is managed by a Realm at the same file path; an object
     * whose realm is null, or from another file, is copied.
     */
    public static DeliveryMode copyOrUpdate(Realm realm, DeliveryMode object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Puts the new row in cache under the source object before copying both strings, so a later
     * lookup of that source in the same copy finds this row.
     */
    public static DeliveryMode copy(Realm realm, DeliveryMode newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        DeliveryMode realmObject = realm.createObject(DeliveryMode.class);
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.setId_mode(newObject.getId_mode());
        realmObject.setLibelle(newObject.getLibelle());
        return realmObject;
    }

    /**
     * Unmanaged copy with a depth cache: a revisit at equal or greater depth returns the cached
     * copy, and a shallower revisit lowers minDepth. Having no links, the copy just takes both
     * strings again. Null input or a depth past maxDepth gives null.
     */
    public static DeliveryMode createDetachedCopy(DeliveryMode realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        DeliveryMode standaloneObject;
        if (currentDepth <= maxDepth && realmObject != null) {
            CacheData<DeliveryMode> cachedObject = (CacheData) cache.get(realmObject);
            if (cachedObject != null) {
                if (currentDepth >= cachedObject.minDepth) {
                    return cachedObject.object;
                }
                standaloneObject = cachedObject.object;
                cachedObject.minDepth = currentDepth;
            } else {
                standaloneObject = new DeliveryMode();
                cache.put(realmObject, new CacheData(currentDepth, standaloneObject));
            }
            standaloneObject.setId_mode(realmObject.getId_mode());
            standaloneObject.setLibelle(realmObject.getLibelle());
            return standaloneObject;
        }
        return null;
    }

    /**
     * Each field is printed inside braces and null shows as the word null, e.g. DeliveryMode =
     * [{id_mode:A},{libelle:null}]; an invalid object prints Invalid object.
     */
    @Override
    @SuppressWarnings("cast")
    public String toString() {
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DeliveryMode = [");
        stringBuilder.append("{id_mode:");
        stringBuilder.append(getId_mode() != null ? getId_mode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{libelle:");
        stringBuilder.append(getLibelle() != null ? getLibelle() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the Realm path, table name and row index, the values equals compares; the long index
     * is folded to an int by XOR of its halves.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal when both are this exact class and refer to the same row index of a same-named table
     * in a Realm with the same path, regardless of the string values; a null path or name matches
     * only null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DeliveryModeRealmProxy aDeliveryMode = (DeliveryModeRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aDeliveryMode.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aDeliveryMode.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (row.getIndex() != aDeliveryMode.row.getIndex()) return false;

        return true;
    }

}
