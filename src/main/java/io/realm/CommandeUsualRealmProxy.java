/*
 * Backs a CommandeUsual object stored in a Realm, whose single field is a list of links to Product
 * rows, read and written through a LinkView on the object's row. Static helpers create the table,
 * creating the Product table first when it is absent. They check an existing table's column count,
 * name, type and link target, and build instances from a JSONObject, a streaming JsonReader, an
 * unmanaged object or a managed one. The copy helpers pass one caller-supplied cache map through
 * ProductRealmProxy, so each source object in a call tree is copied once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.valnozo.android.berjac.Models.CommandeUsual;
import com.valnozo.android.berjac.Models.Product;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommandeUsualRealmProxy extends CommandeUsual
    implements RealmObjectProxy {

    /**
     * Looks up the commande_habituelle column in the given table and records its index under the
     * field name, so the accessors address the row by index rather than by name.
     */
    static final class CommandeUsualColumnInfo extends ColumnInfo {

        public final long commande_habituelleIndex;

        CommandeUsualColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(1);
            this.commande_habituelleIndex = getValidColumnIndex(path, table, "CommandeUsual", "commande_habituelle");
            indicesMap.put("commande_habituelle", commande_habituelleIndex);

            setIndicesMap(indicesMap);
        }
    }

    /**
     * Column indices resolved from the schema; the constructor casts its argument to this type, so
     * passing any other ColumnInfo subtype fails with ClassCastException.
     */
    private final CommandeUsualColumnInfo columnInfo;

    /**
     * Persisted field names, handed out as is by getFieldNames; the unmodifiable wrapper makes any
     * add or remove by a caller throw.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("commande_habituelle");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Wrapper over the row's link list, built on the first getter call and returned on every later
     * call, so all callers share one RealmList instance.
     */
    private RealmList<Product> commande_habituelleRealmList;

    CommandeUsualRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (CommandeUsualColumnInfo) columnInfo;
    }

    /**
     * The first call wraps the LinkView at the commande_habituelle column in a RealmList of
     * Product bound to this Realm and caches it; later calls skip the lookup.
     */
    @SuppressWarnings("cast")
    public RealmList<Product> getCommande_habituelle() {
        realm.checkIfValid();
        // use the cached value if available
        if (commande_habituelleRealmList != null) {
            return commande_habituelleRealmList;
        } else {
            Class<Product> linkedClass = Product.class;
            LinkView linkView = row.getLinkList(columnInfo.commande_habituelleIndex);

            commande_habituelleRealmList = new RealmList<Product>(linkedClass, linkView, realm);
            return commande_habituelleRealmList;
        }
    }

    /**
     * Replaces the whole link list. Existing links are cleared before anything else, so null
     * leaves the list empty rather than unchanged. Elements linked before an invalid one stay
     * linked when the exception is thrown.
     */
    @SuppressWarnings("cast")
    public void setCommande_habituelle(RealmList<Product> value) {
        realm.checkIfValid();
        LinkView links = row.getLinkList(columnInfo.commande_habituelleIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmObject linkedObject : value) {
            if (!(linkedObject.isValid())) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Compared by reference, so an object from another Realm instance is rejected even
            // when both are open on the same file.
            if (linkedObject.realm != realm) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // A link stores only the target's row index, which is why the element must already be
            // a valid row in this Realm.
            links.add(linkedObject.row.getIndex());
        }
    }

    /**
     * Creates the table with its one link-list column only when it is missing; otherwise the
     * existing table is returned unchanged. The Product table is initialized first because the new
     * column links to it.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_CommandeUsual")) {
            Table table = transaction.getTable("class_CommandeUsual");
            if (!transaction.hasTable("class_Product")) {
                ProductRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "commande_habituelle", transaction.getTable("class_Product"));
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_CommandeUsual");
    }

    /**
     * Accepts the stored table only if it has exactly one column, named commande_habituelle, of
     * LIST type, whose link target has the same schema as class_Product. Each mismatch throws
     * RealmMigrationNeededException carrying the file path. On success it returns the resolved
     * indices that the proxy constructor takes.
     */
    public static CommandeUsualColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_CommandeUsual")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The CommandeUsual class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_CommandeUsual");
        if (table.getColumnCount() != 1) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 1 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < 1; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built here because the link-target check below needs commande_habituelleIndex.
        final CommandeUsualColumnInfo columnInfo = new CommandeUsualColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("commande_habituelle")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'commande_habituelle'");
        }
        if (columnTypes.get("commande_habituelle") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Product' for field 'commande_habituelle'");
        }
        if (!transaction.hasTable("class_Product")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_Product' for field 'commande_habituelle'");
        }
        Table table_1 = transaction.getTable("class_Product");
        // The actual link target is compared with class_Product by schema, not by table identity.
        if (!table.getLinkTarget(columnInfo.commande_habituelleIndex).hasSameSchema(table_1)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'commande_habituelle': '" + table.getLinkTarget(columnInfo.commande_habituelleIndex).getName() + "' expected - was '" + table_1.getName() + "'");
        }
        return columnInfo;
    }

    public static String getTableName() {
        return "class_CommandeUsual";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always creates a new object, then fills its list from the JSON array, passing each element
     * and the same update flag to ProductRealmProxy. A missing key leaves the list empty, an
     * explicit null clears it, and a non-array value makes getJSONArray throw JSONException.
     * Example: a key holding an array of two objects yields one new CommandeUsual linked to two
     * Products.
     */
    @SuppressWarnings("cast")
    public static CommandeUsual createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final CommandeUsual obj = realm.createObject(CommandeUsual.class);
        if (json.has("commande_habituelle")) {
            if (json.isNull("commande_habituelle")) {
                 obj.setCommande_habituelle(null);
             } else {
                 obj.getCommande_habituelle().clear();
                 JSONArray array = json.getJSONArray("commande_habituelle");
                 for (int i = 0; i < array.length(); i++) {
                     Product item = ProductRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                     obj.getCommande_habituelle().add(item);
                 }
             }
        }
        return obj;
    }

    /**
     * Consumes one whole JSON object, so the reader must sit at its opening brace. Unknown keys
     * are skipped to keep the reader aligned. Each array element is parsed in place by
     * ProductRealmProxy from this same reader, which leaves the reader just past that element for
     * the next hasNext.
     */
    @SuppressWarnings("cast")
    public static CommandeUsual createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final CommandeUsual obj = realm.createObject(CommandeUsual.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("commande_habituelle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                     obj.setCommande_habituelle(null);
                } else {
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Product item = ProductRealmProxy.createUsingJsonStream(realm, reader);
                        obj.getCommande_habituelle().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * An object already managed by a Realm with the same file path is returned as is; one whose
     * realm is null, or from another file, goes to copy.
     */
    public static CommandeUsual copyOrUpdate(Realm realm, CommandeUsual object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * The new row is put in cache before the list is walked, so any lookup of newObject during the
     * same copy finds this row. A null source list leaves the new row's list empty.
     */
    public static CommandeUsual copy(Realm realm, CommandeUsual newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        CommandeUsual realmObject = realm.createObject(CommandeUsual.class);
        cache.put(newObject, (RealmObjectProxy) realmObject);
        RealmList<Product> commande_habituelleList = newObject.getCommande_habituelle();
        if (commande_habituelleList != null) {
            RealmList<Product> commande_habituelleRealmList = realmObject.getCommande_habituelle();
            for (int i = 0; i < commande_habituelleList.size(); i++) {
                Product commande_habituelleItem = commande_habituelleList.get(i);
                // A cache hit reuses the row already made for that Product, so a Product listed
                // twice, or reached earlier in the tree, is copied only once.
                Product cachecommande_habituelle = (Product) cache.get(commande_habituelleItem);
                if (cachecommande_habituelle != null) {
                    commande_habituelleRealmList.add(cachecommande_habituelle);
                } else {
                    commande_habituelleRealmList.add(ProductRealmProxy.copyOrUpdate(realm, commande_habituelleList.get(i), update, cache));
                }
            }
        }
        return realmObject;
    }

    /**
     * Builds an unmanaged copy down to maxDepth. The cache keeps each copy with the smallest depth
     * it was reached at. A revisit at equal or greater depth returns that copy, and a shallower
     * revisit refills the same copy with more levels. Example with maxDepth 2: reached at depth 2
     * the list is set to null; reached again at depth 1, minDepth becomes 1 and the list is
     * rebuilt with Products copied at depth 2.
     */
    public static CommandeUsual createDetachedCopy(CommandeUsual realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        CommandeUsual standaloneObject;
        if (currentDepth <= maxDepth && realmObject != null) {
            CacheData<CommandeUsual> cachedObject = (CacheData) cache.get(realmObject);
            if (cachedObject != null) {
                if (currentDepth >= cachedObject.minDepth) {
                    return cachedObject.object;
                }
                standaloneObject = cachedObject.object;
                cachedObject.minDepth = currentDepth;
            } else {
                standaloneObject = new CommandeUsual();
                cache.put(realmObject, new CacheData(currentDepth, standaloneObject));
            }
            // At the depth limit links are not followed, and the list is set to null rather than
            // left empty.
            if (currentDepth == maxDepth) {
                standaloneObject.setCommande_habituelle(null);
            } else {
                RealmList<Product> managedcommande_habituelleList = realmObject.getCommande_habituelle();
                RealmList<Product> standalonecommande_habituelleList = new RealmList<Product>();
                standaloneObject.setCommande_habituelle(standalonecommande_habituelleList);
                int nextDepth = currentDepth + 1;
                int size = managedcommande_habituelleList.size();
                for (int i = 0; i < size; i++) {
                    Product item = ProductRealmProxy.createDetachedCopy(managedcommande_habituelleList.get(i), nextDepth, maxDepth, cache);
                    standalonecommande_habituelleList.add(item);
                }
            }
            return standaloneObject;
        }
        return null;
    }

    /**
     * Prints only the list size, e.g. CommandeUsual =
     * [{commande_habituelle:RealmList<Product>[3]}] for three links; an invalid object prints
     * Invalid object.
     */
    @Override
    @SuppressWarnings("cast")
    public String toString() {
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CommandeUsual = [");
        stringBuilder.append("{commande_habituelle:");
        stringBuilder.append("RealmList<Product>[").append(getCommande_habituelle().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the same three values that equals compares (Realm path, table name, row index), so
     * equal proxies hash alike; the long index is folded to an int by XOR of its high and low
     * halves.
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
     * Equal when both are this exact class and point at the same row index of a same-named table
     * in a Realm with the same path, whatever the list holds; a null path or name matches only
     * null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CommandeUsualRealmProxy aCommandeUsual = (CommandeUsualRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aCommandeUsual.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aCommandeUsual.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (row.getIndex() != aCommandeUsual.row.getIndex()) return false;

        return true;
    }

}
