/*
 * Implements the managed form of News for Realm: each getter and setter overrides the model's and
 * reads or writes a column of the bound row instead of a Java field. Static helpers define the
 * class_News table (initTable) and check an existing file against it (validateTable, which yields
 * the NewsColumnInfo the constructor needs). Others build objects from a JSONObject or a JSON
 * stream, copy a standalone News into a Realm, and make detached standalone copies back out. Every
 * accessor works on the inherited realm and row fields and calls realm.checkIfValid before
 * touching the row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.valnozo.android.berjac.Models.News;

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

/**
 * Backs the News model with a row of the "class_News" table.
 */
public class NewsRealmProxy extends News
    implements RealmObjectProxy {

    /**
     * Column indices of the five fields in class_News, resolved once per table and handed to each
     * proxy through the constructor.
     */
    static final class NewsColumnInfo extends ColumnInfo {

        public final long idIndex;
        public final long titreIndex;
        public final long dateIndex;
        public final long descriptionIndex;
        public final long imageIndex;

        /**
         * Looks up each field's index with getValidColumnIndex and also records it by field name
         * in a map given to setIndicesMap; the map is sized for the five fields.
         */
        NewsColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(5);
            this.idIndex = getValidColumnIndex(path, table, "News", "id");
            indicesMap.put("id", this.idIndex);
            this.titreIndex = getValidColumnIndex(path, table, "News", "titre");
            indicesMap.put("titre", this.titreIndex);
            this.dateIndex = getValidColumnIndex(path, table, "News", "date");
            indicesMap.put("date", this.dateIndex);
            this.descriptionIndex = getValidColumnIndex(path, table, "News", "description");
            indicesMap.put("description", this.descriptionIndex);
            this.imageIndex = getValidColumnIndex(path, table, "News", "image");
            indicesMap.put("image", this.imageIndex);

            setIndicesMap(indicesMap);
        }
    }

    /**
     * Every accessor indexes the row through these indices rather than looking columns up by name.
     */
    private final NewsColumnInfo columnInfo;

    /**
     * Same order as the columns that initTable adds; unmodifiable, so callers of getFieldNames
     * cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("titre");
        fieldNames.add("date");
        fieldNames.add("description");
        fieldNames.add("image");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The cast means the argument must be a NewsColumnInfo, such as the one validateTable returns;
     * any other ColumnInfo subclass fails here with ClassCastException.
     */
    NewsRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (NewsColumnInfo) columnInfo;
    }

    @Override
    public String getId() {
        // Checks that the Realm can still be used before reading; the column index comes from
        // columnInfo, not from the field name.
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.idIndex);
    }

    /**
     * The titre, date, description and image setters below follow this same pattern, each with its
     * own column index.
     */
    @Override
    public void setId(String value) {
        realm.checkIfValid();
        // A null value clears the column with setNull instead of reaching setString; the column is
        // created nullable, so null is allowed.
        if (value == null) {
            row.setNull(columnInfo.idIndex);
            return;
        }
        row.setString(columnInfo.idIndex, value);
    }

    @Override
    public String getTitre() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.titreIndex);
    }

    @Override
    public void setTitre(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.titreIndex);
            return;
        }
        row.setString(columnInfo.titreIndex, value);
    }

    @Override
    public String getDate() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.dateIndex);
    }

    @Override
    public void setDate(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.dateIndex);
            return;
        }
        row.setString(columnInfo.dateIndex, value);
    }

    @Override
    public String getDescription() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.descriptionIndex);
    }

    @Override
    public void setDescription(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.descriptionIndex);
            return;
        }
        row.setString(columnInfo.descriptionIndex, value);
    }

    @Override
    public String getImage() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.imageIndex);
    }

    @Override
    public void setImage(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.imageIndex);
            return;
        }
        row.setString(columnInfo.imageIndex, value);
    }

    /**
     * Creates class_News with five nullable string columns when the transaction lacks it, and
     * otherwise returns the existing table unchanged, so a second call adds no columns.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_News")) {
            Table table = transaction.getTable("class_News");
            // The third argument true makes the column nullable, which validateTable later
            // requires and which the setters' setNull relies on.
            table.addColumn(RealmFieldType.STRING, "id", true);
            table.addColumn(RealmFieldType.STRING, "titre", true);
            table.addColumn(RealmFieldType.STRING, "date", true);
            table.addColumn(RealmFieldType.STRING, "description", true);
            table.addColumn(RealmFieldType.STRING, "image", true);
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_News");
    }

    /**
     * Checks an existing file against this model and throws RealmMigrationNeededException on the
     * first mismatch: the table must exist and have exactly five columns, and each field must be
     * present, of STRING type and nullable, checked field by field in that order.
     */
    public static NewsColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_News")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The News class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_News");
        // Example: a class_News with six columns fails here with "expected 5 but was 6", even if
        // all five fields are present.
        if (table.getColumnCount() != 5) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 5 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Maps each column's name to its type; the count check above guarantees that indices 0 to
        // 4 exist.
        for (long i = 0; i < 5; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability checks below read its indices.
        final NewsColumnInfo columnInfo = new NewsColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        // A column that exists with the STRING type but is not nullable still fails here.
        if (!table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'id' is required. Either set @Required to field 'id' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("titre")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'titre' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("titre") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'titre' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.titreIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'titre' is required. Either set @Required to field 'titre' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("date")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'date' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("date") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'date' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.dateIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'date' is required. Either set @Required to field 'date' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("description")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'description' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("description") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'description' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.descriptionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'description' is required. Either set @Required to field 'description' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("image")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'image' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("image") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'image' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.imageIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'image' is required. Either set @Required to field 'image' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        return columnInfo;
    }

    public static String getTableName() {
        return "class_News";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always creates a new row with realm.createObject, so it needs an open write transaction, and
     * two calls with the same JSON give two rows. Keys absent from the JSON leave the field
     * untouched, while a key present with JSON null sets the field to null.
     */
    @SuppressWarnings("cast")
    public static News createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        News obj = realm.createObject(News.class);
        if (json.has("id")) {
            if (json.isNull("id")) {
                obj.setId(null);
            } else {
                // getString turns a non-string value into text, so "id": 12 is stored as "12".
                obj.setId((String) json.getString("id"));
            }
        }
        if (json.has("titre")) {
            if (json.isNull("titre")) {
                obj.setTitre(null);
            } else {
                obj.setTitre((String) json.getString("titre"));
            }
        }
        if (json.has("date")) {
            if (json.isNull("date")) {
                obj.setDate(null);
            } else {
                obj.setDate((String) json.getString("date"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                obj.setDescription(null);
            } else {
                obj.setDescription((String) json.getString("description"));
            }
        }
        if (json.has("image")) {
            if (json.isNull("image")) {
                obj.setImage(null);
            } else {
                obj.setImage((String) json.getString("image"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object name by name; names other than the five fields are skipped with
     * skipValue, so extra keys do not break parsing. Like the JSONObject variant, it always
     * creates a new row.
     */
    public static News createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        News obj = realm.createObject(News.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // A null token must be consumed before the next nextName call, so it is
                    // skipped and the field set to null.
                    reader.skipValue();
                    obj.setId(null);
                } else {
                    // nextString also accepts a number token and returns its text, so an id of 12
                    // is stored as "12".
                    obj.setId((String) reader.nextString());
                }
            } else if (name.equals("titre")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setTitre(null);
                } else {
                    obj.setTitre((String) reader.nextString());
                }
            } else if (name.equals("date")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setDate(null);
                } else {
                    obj.setDate((String) reader.nextString());
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setDescription(null);
                } else {
                    obj.setDescription((String) reader.nextString());
                }
            } else if (name.equals("image")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setImage(null);
                } else {
                    obj.setImage((String) reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        // endObject only succeeds once every value inside has been consumed, which the skipValue
        // calls ensure.
        reader.endObject();
        return obj;
    }

    /**
     * An object already managed by a Realm with the same path is returned as it is; a standalone
     * object (realm null) or one from another Realm file is copied into a new row.
     */
    public static News copyOrUpdate(Realm realm, News object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    public static News copy(Realm realm, News newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // The cache entry maps the source to its managed copy as soon as the row exists; fields
        // are then read through the source's getters, so a proxy from another Realm reads from its
        // own row.
        News realmObject = realm.createObject(News.class);
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.setId(newObject.getId());
        realmObject.setTitre(newObject.getTitre());
        realmObject.setDate(newObject.getDate());
        realmObject.setDescription(newObject.getDescription());
        realmObject.setImage(newObject.getImage());
        return realmObject;
    }

    /**
     * Builds a standalone News from a managed one, limited by depth: it returns null once
     * currentDepth exceeds maxDepth, so with maxDepth 0 a call at depth 0 copies and a call at
     * depth 1 returns null.
     */
    public static News createDetachedCopy(News realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        News standaloneObject;
        CacheData<News> cachedObject = (CacheData) cache.get(realmObject);
        // If the object was already copied at a depth no deeper than this one, that copy is
        // returned as is; otherwise the same instance is refilled and its minDepth lowered.
        // Example: cached at minDepth 2 and now reached at depth 1, it is refilled and minDepth
        // becomes 1.
        if (cachedObject != null) {
            if (currentDepth >= cachedObject.minDepth) {
                return cachedObject.object;
            }
            standaloneObject = cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // The new standalone object is registered in the cache before its fields are filled.
            standaloneObject = new News();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
        }
        standaloneObject.setId(realmObject.getId());
        standaloneObject.setTitre(realmObject.getTitre());
        standaloneObject.setDate(realmObject.getDate());
        standaloneObject.setDescription(realmObject.getDescription());
        standaloneObject.setImage(realmObject.getImage());
        return standaloneObject;
    }

    @Override
    public String toString() {
        // An invalid object yields fixed text without any read of the row.
        if (!isValid()) {
            return "Invalid object";
        }
        // Example: id "7" with the other fields null gives "News =
        // [{id:7},{titre:null},{date:null},{description:null},{image:null}]".
        StringBuilder stringBuilder = new StringBuilder("News = [");
        stringBuilder.append("{id:");
        stringBuilder.append(getId() != null ? getId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{titre:");
        stringBuilder.append(getTitre() != null ? getTitre() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(getDate() != null ? getDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(getDescription() != null ? getDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{image:");
        stringBuilder.append(getImage() != null ? getImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the Realm path, the table name and the row index, so two proxies on the same row hash
     * alike, matching equals; field values play no part.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR of its halves: index 5 gives 5, and index
        // 4294967297 gives 0, since both halves are 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only for another NewsRealmProxy with the same Realm path, table name and row index, so
     * two rows with identical field values are still unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NewsRealmProxy aNews = (NewsRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aNews.realm.getPath();
        // Null-safe comparison: two null paths count as equal, while a null path against a
        // non-null one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aNews.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (row.getIndex() != aNews.row.getIndex()) return false;

        return true;
    }

}
