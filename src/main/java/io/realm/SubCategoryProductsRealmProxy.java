/*
 * Maps the SubCategoryProducts model onto a Realm table named class_SubCategoryProducts with three
 * nullable string columns. initTable creates that table when it is missing, and validateTable
 * checks an existing one and returns the column indices that every accessor later uses. The
 * overridden getters and setters read and write the current row through the inherited realm and
 * row fields, after checking the Realm is still valid. The static helpers fill managed objects
 * from JSON or from other objects, or make standalone copies. Equality and hashing are based on
 * Realm path, table name and row index, not on field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.valnozo.android.berjac.Models.SubCategoryProducts;

import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmObject;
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

public class SubCategoryProductsRealmProxy extends SubCategoryProducts
        implements RealmObjectProxy {

    /**
     * Holds the column index of each of the three fields, looked up by name, so the accessors do
     * not depend on the physical column order in the file.
     */
    static final class SubCategoryProductsColumnInfo extends ColumnInfo {

        public final long code_sous_categorieIndex;
        public final long libelle_sous_categorieIndex;
        public final long code_categorieIndex;

        SubCategoryProductsColumnInfo(String path, Table table) {
            // The map, sized for exactly three fields, is handed to the base class through
            // setIndicesMap so that fields can also be resolved by name.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(3);

            this.code_sous_categorieIndex = getValidColumnIndex(path, table, "SubCategoryProducts", "code_sous_categorie");
            indicesMap.put("code_sous_categorie", this.code_sous_categorieIndex);

            this.libelle_sous_categorieIndex = getValidColumnIndex(path, table, "SubCategoryProducts", "libelle_sous_categorie");
            indicesMap.put("libelle_sous_categorie", this.libelle_sous_categorieIndex);

            this.code_categorieIndex = getValidColumnIndex(path, table, "SubCategoryProducts", "code_categorie");
            indicesMap.put("code_categorie", this.code_categorieIndex);

            setIndicesMap(indicesMap);
        }

    }

    /**
     * Indices resolved by validateTable; the accessors read them on every call.
     */
    private final SubCategoryProductsColumnInfo columnInfo;

    /**
     * Field names in declaration order, wrapped so callers of getFieldNames cannot change them.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("code_sous_categorie");
        fieldNames.add("libelle_sous_categorie");
        fieldNames.add("code_categorie");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The argument must be the SubCategoryProductsColumnInfo built by validateTable; any other
     * ColumnInfo subclass fails here with a ClassCastException.
     */
    SubCategoryProductsRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (SubCategoryProductsColumnInfo) columnInfo;
    }

    @Override
    @SuppressWarnings("cast")
    public String getCode_sous_categorie() {
        // Throws if the owning Realm was closed or is used on the wrong thread, before the native
        // row is touched.
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.code_sous_categorieIndex);
    }

    @Override
    public void setCode_sous_categorie(String value) {
        realm.checkIfValid();
        // A null value clears the cell with setNull instead of storing a string; this works
        // because every column is created nullable.
        if (value == null) {
            row.setNull(columnInfo.code_sous_categorieIndex);
            return;
        }
        row.setString(columnInfo.code_sous_categorieIndex, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getLibelle_sous_categorie() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.libelle_sous_categorieIndex);
    }

    @Override
    public void setLibelle_sous_categorie(String value) {
        // Same pattern as the other setters: check validity, map null to setNull, otherwise store
        // the string.
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.libelle_sous_categorieIndex);
            return;
        }
        row.setString(columnInfo.libelle_sous_categorieIndex, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getCode_categorie() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.code_categorieIndex);
    }

    @Override
    public void setCode_categorie(String value) {
        // The third field follows the same rule, so JSON nulls and copied nulls land here as
        // setNull.
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.code_categorieIndex);
            return;
        }
        row.setString(columnInfo.code_categorieIndex, (String) value);
    }

    /**
     * Idempotent: the first call in a schema adds the three string columns, and later calls return
     * the existing table unchanged.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_SubCategoryProducts")) {
            Table table = transaction.getTable("class_SubCategoryProducts");
            // The third argument marks the column nullable; validateTable later insists on this,
            // so the two methods must change together.
            table.addColumn(RealmFieldType.STRING, "code_sous_categorie", true);
            table.addColumn(RealmFieldType.STRING, "libelle_sous_categorie", true);
            table.addColumn(RealmFieldType.STRING, "code_categorie", true);
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_SubCategoryProducts");
    }

    /**
     * Checks, in order, that the table exists, that it has exactly three columns, and that each
     * expected name is present, typed STRING and nullable. Any mismatch throws
     * RealmMigrationNeededException, which carries the Realm path.
     */
    public static SubCategoryProductsColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_SubCategoryProducts")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The SubCategoryProducts class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_SubCategoryProducts");
        // A table with an extra or dropped column is rejected here before any names are compared.
        // For example, four columns gives "expected 3 but was 4".
        if (table.getColumnCount() != 3) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 3 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Builds a name-to-type map from the first three columns; the count check above guarantees
        // these are all of them.
        for (long i = 0; i < 3; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        final SubCategoryProductsColumnInfo columnInfo = new SubCategoryProductsColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("code_sous_categorie")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'code_sous_categorie' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("code_sous_categorie") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'code_sous_categorie' in existing Realm file.");
        }
        // A non-nullable column would reject the setNull calls made by the setters, so such a file
        // must be migrated first.
        if (!table.isColumnNullable(columnInfo.code_sous_categorieIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'code_sous_categorie' is required. Either set @Required to field 'code_sous_categorie' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }

        if (!columnTypes.containsKey("libelle_sous_categorie")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'libelle_sous_categorie' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("libelle_sous_categorie") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'libelle_sous_categorie' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.libelle_sous_categorieIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'libelle_sous_categorie' is required. Either set @Required to field 'libelle_sous_categorie' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }

        if (!columnTypes.containsKey("code_categorie")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'code_categorie' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("code_categorie") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'code_categorie' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.code_categorieIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'code_categorie' is required. Either set @Required to field 'code_categorie' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }

        return columnInfo;
    }

    public static String getTableName() {
        return "class_SubCategoryProducts";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always creates a new row, then sets only the keys present in the JSON object. Absent keys
     * keep the column's initial value, and explicit JSON nulls become setNull. Given
     * {"code_categorie":null,"x":1}, only code_categorie is written, and "x" is ignored.
     */
    public static SubCategoryProducts createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        SubCategoryProducts obj = realm.createObject(SubCategoryProducts.class);
        if (json.has("code_sous_categorie")) {
            if (json.isNull("code_sous_categorie")) {
                obj.setCode_sous_categorie(null);
            } else {
                obj.setCode_sous_categorie((String) json.getString("code_sous_categorie"));
            }
        }
        if (json.has("libelle_sous_categorie")) {
            if (json.isNull("libelle_sous_categorie")) {
                obj.setLibelle_sous_categorie(null);
            } else {
                obj.setLibelle_sous_categorie((String) json.getString("libelle_sous_categorie"));
            }
        }
        if (json.has("code_categorie")) {
            if (json.isNull("code_categorie")) {
                obj.setCode_categorie(null);
            } else {
                obj.setCode_categorie((String) json.getString("code_categorie"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into a newly created row. Known keys are set, and unknown keys have
     * their value consumed with skipValue so the reader stays aligned.
     */
    public static SubCategoryProducts createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        SubCategoryProducts obj = realm.createObject(SubCategoryProducts.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("code_sous_categorie")) {
                // A null token must still be consumed with skipValue; otherwise the next nextName
                // call would find a value where it expects a name and fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setCode_sous_categorie(null);
                } else {
                    obj.setCode_sous_categorie((String) reader.nextString());
                }
            } else if (name.equals("libelle_sous_categorie")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setLibelle_sous_categorie(null);
                } else {
                    obj.setLibelle_sous_categorie((String) reader.nextString());
                }
            } else if (name.equals("code_categorie")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setCode_categorie(null);
                } else {
                    obj.setCode_categorie((String) reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        // Closes the object started by beginObject, leaving the reader positioned after it for the
        // caller.
        reader.endObject();
        return obj;
    }

    /**
     * If the object is already managed by a Realm with the same path, it is returned as is.
     * Standalone objects, with a null realm, and objects from another Realm are copied.
     */
    public static SubCategoryProducts copyOrUpdate(Realm realm, SubCategoryProducts object, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        return object.realm != null && object.realm.getPath().equals(realm.getPath())
            ? object : copy(realm, object, update, cache);
    }

    /**
     * Creates a managed row and records the source-to-copy mapping in the cache before filling the
     * three fields from the source getters.
     */
    public static SubCategoryProducts copy(Realm realm, SubCategoryProducts newObject, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        SubCategoryProducts realmObject = realm.createObject(SubCategoryProducts.class);
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.setCode_sous_categorie(newObject.getCode_sous_categorie());
        realmObject.setLibelle_sous_categorie(newObject.getLibelle_sous_categorie());
        realmObject.setCode_categorie(newObject.getCode_categorie());
        return realmObject;
    }

    /**
     * Builds a standalone SubCategoryProducts from a managed one. Objects deeper than maxDepth
     * come back as null. The cache keeps one copy per source object, together with the smallest
     * depth at which it was filled.
     */
    public static SubCategoryProducts createDetachedCopy(SubCategoryProducts realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        SubCategoryProducts standaloneObject;
        // With maxDepth 0, a call at depth 0 copies and a call at depth 1 returns null; a null
        // source also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<SubCategoryProducts> cachedObject = (CacheData) cache.get(realmObject);
        if (cachedObject != null) {
            // A copy already made at the same or a shallower depth is reused unchanged. For
            // example, if it was cached at depth 1, a request at depth 2 returns it directly.
            if (currentDepth >= cachedObject.minDepth) {
                return cachedObject.object;
            }
            // When the object is reached at a shallower depth than before, the same instance is
            // refilled and minDepth is lowered, so callers holding it see the update.
            standaloneObject = cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            standaloneObject = new SubCategoryProducts();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, standaloneObject));
        }
        standaloneObject.setCode_sous_categorie(realmObject.getCode_sous_categorie());
        standaloneObject.setLibelle_sous_categorie(realmObject.getLibelle_sous_categorie());
        standaloneObject.setCode_categorie(realmObject.getCode_categorie());
        return standaloneObject;
    }

    @Override
    public String toString() {
        // An invalid (deleted or closed) object prints a fixed text instead of calling getters
        // that would throw.
        if (!isValid()) {
            return "Invalid object";
        }
        // Produces, for example, SubCategoryProducts =
        // [{code_sous_categorie:A},{libelle_sous_categorie:null},{code_categorie:B}], where null
        // fields print as the word null.
        StringBuilder stringBuilder = new StringBuilder("SubCategoryProducts = [");
        stringBuilder.append("{code_sous_categorie:");
        stringBuilder.append(getCode_sous_categorie() != null ? getCode_sous_categorie() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{libelle_sous_categorie:");
        stringBuilder.append(getLibelle_sous_categorie() != null ? getLibelle_sous_categorie() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{code_categorie:");
        stringBuilder.append(getCode_categorie() != null ? getCode_categorie() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines path, table name and row index with the usual 17/31 scheme, so the hash matches
     * equals. The long index is folded to an int; index 5 contributes (int)(5 ^ 0) = 5.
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
     * Two proxies are equal only if they share the exact class, Realm path, table name and row
     * index; field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Uses getClass rather than instanceof, so a standalone SubCategoryProducts never equals a
        // proxy, even when their fields match.
        if (getClass() != o.getClass()) return false;
        SubCategoryProductsRealmProxy aSubCategoryProducts = (SubCategoryProductsRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aSubCategoryProducts.realm.getPath();
        // Null-tolerant comparison: two null paths count as equal, and a null path never equals a
        // non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aSubCategoryProducts.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Rows in the same table are told apart only by index; if a row moves, the same data
        // compares as a different object.
        if (row.getIndex() != aSubCategoryProducts.row.getIndex()) return false;

        return true;
    }

}
