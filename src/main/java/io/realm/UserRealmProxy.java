/*
 * Maps the User model onto rows of the class_User table. Each getter and setter on the proxy reads
 * or writes one string column of the bound row, addressed through indices held in UserColumnInfo.
 * initTable creates the seven nullable string columns when the table is absent. validateTable
 * checks an existing table against that same schema and returns the column indices the proxy
 * constructor needs. The static factories fill a freshly created managed User from a JSONObject, a
 * streaming JsonReader or another User, and createDetachedCopy copies the other way, into a plain
 * User.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.valnozo.android.berjac.Models.User;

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
 * Backs the User model with a row of the "class_User" table.
 */
public class UserRealmProxy extends User
    implements RealmObjectProxy {

    /**
     * Looks up, through getValidColumnIndex, the column index of each of the seven User fields in
     * the given table, keeps each one in its own field for the accessors, and also records them by
     * field name in the map given to setIndicesMap.
     */
    static final class UserColumnInfo extends ColumnInfo {

        public final long code_retourIndex;
        public final long id_utilisateurIndex;
        public final long csrf_tokenIndex;
        public final long emailIndex;
        public final long prenomIndex;
        public final long nomIndex;
        public final long societeIndex;

        UserColumnInfo(String path, Table table) {
            // Initial capacity 7 matches the seven entries put below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(7);
            this.code_retourIndex = getValidColumnIndex(path, table, "User", "code_retour");
            indicesMap.put("code_retour", this.code_retourIndex);
            this.id_utilisateurIndex = getValidColumnIndex(path, table, "User", "id_utilisateur");
            indicesMap.put("id_utilisateur", this.id_utilisateurIndex);
            this.csrf_tokenIndex = getValidColumnIndex(path, table, "User", "csrf_token");
            indicesMap.put("csrf_token", this.csrf_tokenIndex);
            this.emailIndex = getValidColumnIndex(path, table, "User", "email");
            indicesMap.put("email", this.emailIndex);
            this.prenomIndex = getValidColumnIndex(path, table, "User", "prenom");
            indicesMap.put("prenom", this.prenomIndex);
            this.nomIndex = getValidColumnIndex(path, table, "User", "nom");
            indicesMap.put("nom", this.nomIndex);
            this.societeIndex = getValidColumnIndex(path, table, "User", "societe");
            indicesMap.put("societe", this.societeIndex);

            // Hands the name-to-index map to the ColumnInfo base class only after all seven
            // entries are in place.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Column indices shared by every accessor, cast from the ColumnInfo passed to the constructor.
     */
    private final UserColumnInfo columnInfo;

    /**
     * Field names in schema order, wrapped unmodifiable so that callers of getFieldNames cannot
     * change the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("code_retour");
        fieldNames.add("id_utilisateur");
        fieldNames.add("csrf_token");
        fieldNames.add("email");
        fieldNames.add("prenom");
        fieldNames.add("nom");
        fieldNames.add("societe");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The cast requires a UserColumnInfo, such as the one validateTable returns; any other
     * ColumnInfo subclass fails here with ClassCastException.
     */
    UserRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (UserColumnInfo) columnInfo;
    }

    @Override
    public String getCode_retour() {
        // Each accessor calls realm.checkIfValid before it touches the row.
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.code_retourIndex);
    }

    /**
     * A null value goes to setNull instead of setString, and the early return skips the string
     * write; this relies on the column being nullable, which initTable sets up and validateTable
     * requires.
     */
    @Override
    public void setCode_retour(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.code_retourIndex);
            return;
        }
        row.setString(columnInfo.code_retourIndex, value);
    }

    @Override
    public String getId_utilisateur() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.id_utilisateurIndex);
    }

    @Override
    public void setId_utilisateur(String value) {
        // Uses the same null handling as setCode_retour, applied to the id_utilisateur column.
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.id_utilisateurIndex);
            return;
        }
        row.setString(columnInfo.id_utilisateurIndex, value);
    }

    @Override
    public String getCsrf_token() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.csrf_tokenIndex);
    }

    @Override
    public void setCsrf_token(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.csrf_tokenIndex);
            return;
        }
        row.setString(columnInfo.csrf_tokenIndex, value);
    }

    @Override
    public String getEmail() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.emailIndex);
    }

    @Override
    public void setEmail(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.emailIndex);
            return;
        }
        row.setString(columnInfo.emailIndex, value);
    }

    @Override
    public String getPrenom() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.prenomIndex);
    }

    @Override
    public void setPrenom(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.prenomIndex);
            return;
        }
        row.setString(columnInfo.prenomIndex, value);
    }

    @Override
    public String getNom() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.nomIndex);
    }

    @Override
    public void setNom(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.nomIndex);
            return;
        }
        row.setString(columnInfo.nomIndex, value);
    }

    @Override
    public String getSociete() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.societeIndex);
    }

    @Override
    public void setSociete(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.societeIndex);
            return;
        }
        row.setString(columnInfo.societeIndex, value);
    }

    /**
     * Creates class_User with seven nullable string columns only when the transaction lacks it. An
     * existing table is returned as found, with no schema check; checking the schema is
     * validateTable's job.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_User")) {
            Table table = transaction.getTable("class_User");
            // The third argument, true, makes the column nullable, so the setters can store null
            // through setNull.
            table.addColumn(RealmFieldType.STRING, "code_retour", true);
            table.addColumn(RealmFieldType.STRING, "id_utilisateur", true);
            table.addColumn(RealmFieldType.STRING, "csrf_token", true);
            table.addColumn(RealmFieldType.STRING, "email", true);
            table.addColumn(RealmFieldType.STRING, "prenom", true);
            table.addColumn(RealmFieldType.STRING, "nom", true);
            table.addColumn(RealmFieldType.STRING, "societe", true);
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_User");
    }

    /**
     * Checks, in order, that the table exists, that it has exactly 7 columns, and then that each
     * field is present, is STRING and is nullable. The first failure throws
     * RealmMigrationNeededException carrying the realm path.
     */
    public static UserColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_User")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The User class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_User");
        // The count check runs first, so a table with 8 columns fails here even when all seven
        // expected names are present.
        if (table.getColumnCount() != 7) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 7 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Maps column name to column type for positions 0 to 6; stopping at 7 is valid because the
        // check above has already required exactly 7 columns.
        for (long i = 0; i < 7; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability checks need the resolved
        // column indices.
        final UserColumnInfo columnInfo = new UserColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("code_retour")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'code_retour' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // A column that is present but has another type, for example INTEGER, is rejected here
        // before its nullability is looked at.
        if (columnTypes.get("code_retour") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'code_retour' in existing Realm file.");
        }
        // A non-nullable column is rejected because the setters write null through setNull.
        if (!table.isColumnNullable(columnInfo.code_retourIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'code_retour' is required. Either set @Required to field 'code_retour' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("id_utilisateur")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id_utilisateur' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id_utilisateur") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'id_utilisateur' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.id_utilisateurIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'id_utilisateur' is required. Either set @Required to field 'id_utilisateur' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("csrf_token")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'csrf_token' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("csrf_token") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'csrf_token' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.csrf_tokenIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'csrf_token' is required. Either set @Required to field 'csrf_token' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("email")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'email' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("email") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'email' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.emailIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'email' is required. Either set @Required to field 'email' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("prenom")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'prenom' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("prenom") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'prenom' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.prenomIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'prenom' is required. Either set @Required to field 'prenom' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("nom")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'nom' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("nom") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'nom' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.nomIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'nom' is required. Either set @Required to field 'nom' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("societe")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'societe' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("societe") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'societe' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.societeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'societe' is required. Either set @Required to field 'societe' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // Reaching this point means all seven fields passed every check; these indices are what
        // the proxy constructor casts and uses.
        return columnInfo;
    }

    public static String getTableName() {
        return "class_User";
    }

    /**
     * Returns the shared unmodifiable list itself, without making a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new managed User first, then applies only the keys present in json. An absent key
     * leaves that column as created, while an explicit JSON null clears it through the setter.
     */
    @SuppressWarnings("cast")
    public static User createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Created before any key is read, so each field is applied one by one to a row that is
        // already in the realm.
        User obj = realm.createObject(User.class);
        if (json.has("code_retour")) {
            if (json.isNull("code_retour")) {
                obj.setCode_retour(null);
            } else {
                obj.setCode_retour((String) json.getString("code_retour"));
            }
        }
        if (json.has("id_utilisateur")) {
            if (json.isNull("id_utilisateur")) {
                obj.setId_utilisateur(null);
            } else {
                obj.setId_utilisateur((String) json.getString("id_utilisateur"));
            }
        }
        if (json.has("csrf_token")) {
            if (json.isNull("csrf_token")) {
                obj.setCsrf_token(null);
            } else {
                obj.setCsrf_token((String) json.getString("csrf_token"));
            }
        }
        if (json.has("email")) {
            if (json.isNull("email")) {
                obj.setEmail(null);
            } else {
                obj.setEmail((String) json.getString("email"));
            }
        }
        if (json.has("prenom")) {
            if (json.isNull("prenom")) {
                obj.setPrenom(null);
            } else {
                obj.setPrenom((String) json.getString("prenom"));
            }
        }
        if (json.has("nom")) {
            if (json.isNull("nom")) {
                obj.setNom(null);
            } else {
                obj.setNom((String) json.getString("nom"));
            }
        }
        if (json.has("societe")) {
            if (json.isNull("societe")) {
                obj.setSociete(null);
            } else {
                obj.setSociete((String) json.getString("societe"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object token by token; the reader must be positioned at its opening brace.
     * Each known name sets the matching field, and the value of any other name is skipped.
     */
    public static User createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        User obj = realm.createObject(User.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("code_retour")) {
                // A null token still has to be consumed with skipValue; otherwise the next
                // nextName call would find a value instead of a name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setCode_retour(null);
                } else {
                    obj.setCode_retour((String) reader.nextString());
                }
            } else if (name.equals("id_utilisateur")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setId_utilisateur(null);
                } else {
                    obj.setId_utilisateur((String) reader.nextString());
                }
            } else if (name.equals("csrf_token")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setCsrf_token(null);
                } else {
                    obj.setCsrf_token((String) reader.nextString());
                }
            } else if (name.equals("email")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setEmail(null);
                } else {
                    obj.setEmail((String) reader.nextString());
                }
            } else if (name.equals("prenom")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setPrenom(null);
                } else {
                    obj.setPrenom((String) reader.nextString());
                }
            } else if (name.equals("nom")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setNom(null);
                } else {
                    obj.setNom((String) reader.nextString());
                }
            } else if (name.equals("societe")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setSociete(null);
                } else {
                    obj.setSociete((String) reader.nextString());
                }
            } else {
                // Skips the whole value of an unrecognised key, so a nested object or array under
                // that key is passed over.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, which leaves the reader just past this object for the
        // caller.
        reader.endObject();
        return obj;
    }

    /**
     * Returns the object itself when it already belongs to a realm with the same path, so no
     * duplicate row is made. Objects with no realm, or from another realm file, are copied into a
     * new row.
     */
    public static User copyOrUpdate(Realm realm, User object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new row and copies the seven strings through the getters and setters. The cache
     * entry mapping the source object to its managed counterpart is recorded before the fields are
     * copied.
     */
    public static User copy(Realm realm, User newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        User realmObject = realm.createObject(User.class);
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.setCode_retour(newObject.getCode_retour());
        realmObject.setId_utilisateur(newObject.getId_utilisateur());
        realmObject.setCsrf_token(newObject.getCsrf_token());
        realmObject.setEmail(newObject.getEmail());
        realmObject.setPrenom(newObject.getPrenom());
        realmObject.setNom(newObject.getNom());
        realmObject.setSociete(newObject.getSociete());
        return realmObject;
    }

    /**
     * Builds a plain User that holds the current field values. It returns null when currentDepth
     * exceeds maxDepth or when the source is null.
     */
    public static User createDetachedCopy(User realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        User standaloneObject;
        // The cache is keyed by source object and remembers the shallowest depth at which each
        // object was copied.
        CacheData<User> cachedObject = (CacheData) cache.get(realmObject);
        if (cachedObject != null) {
            // Reuses the copy when it was made at this depth or a shallower one. For example,
            // minDepth 0 with currentDepth 2 returns the cached copy as it is, while minDepth 2
            // with currentDepth 0 refills that copy and lowers minDepth to 0.
            if (currentDepth >= cachedObject.minDepth) {
                return cachedObject.object;
            }
            standaloneObject = cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // On the first visit the new copy is cached before its fields are filled, with
            // currentDepth as its minDepth.
            standaloneObject = new User();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
        }
        standaloneObject.setCode_retour(realmObject.getCode_retour());
        standaloneObject.setId_utilisateur(realmObject.getId_utilisateur());
        standaloneObject.setCsrf_token(realmObject.getCsrf_token());
        standaloneObject.setEmail(realmObject.getEmail());
        standaloneObject.setPrenom(realmObject.getPrenom());
        standaloneObject.setNom(realmObject.getNom());
        standaloneObject.setSociete(realmObject.getSociete());
        return standaloneObject;
    }

    /**
     * Produces text of the form User = [{code_retour:x},{id_utilisateur:y},...], with null fields
     * written as the word null. An invalid object yields only Invalid object and never reaches the
     * getters.
     */
    @Override
    public String toString() {
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("User = [");
        stringBuilder.append("{code_retour:");
        // The getter is called twice, once for the null test and once for the value, so each field
        // is read from the row twice.
        stringBuilder.append(getCode_retour() != null ? getCode_retour() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id_utilisateur:");
        stringBuilder.append(getId_utilisateur() != null ? getId_utilisateur() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{csrf_token:");
        stringBuilder.append(getCsrf_token() != null ? getCsrf_token() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(getEmail() != null ? getEmail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prenom:");
        stringBuilder.append(getPrenom() != null ? getPrenom() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nom:");
        stringBuilder.append(getNom() != null ? getNom() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{societe:");
        stringBuilder.append(getSociete() != null ? getSociete() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines realm path, table name and row index with the 17/31 scheme. These are the same
     * three things equals compares, so equal proxies get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XORing its high and low halves; for example,
        // index 5 contributes 5, and index 2^32 gives 2^32+1, which casts to 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share a realm path, a table name and a row index; field
     * values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because of the getClass comparison, a plain User never equals a proxy, even when its
        // values match.
        if (o == null || getClass() != o.getClass()) return false;
        UserRealmProxy aUser = (UserRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aUser.realm.getPath();
        // Null-tolerant comparison: two null paths count as equal, while one null path and one
        // non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aUser.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (row.getIndex() != aUser.row.getIndex()) return false;

        return true;
    }

}
