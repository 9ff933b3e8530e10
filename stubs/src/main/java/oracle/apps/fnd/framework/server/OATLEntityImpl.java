// Stand-in for the framework's translatable entity base class: attributes marked TL live in TABLE_TL, one row per installed language.
package oracle.apps.fnd.framework.server;

/**
 * Posting (standin.jbo.EntityState) inserts the base row and one TABLE_TL row per installed language
 * (FND_LANGUAGES), updates the TL row of the session language, and deletes all of them. An entity whose
 * getTableHandlerPackageName names a database package is posted through that package instead:
 * PKG.INSERT_ROW / UPDATE_ROW with an X_<column> argument per attribute, PKG.DELETE_ROW with the key ones.
 */
public class OATLEntityImpl extends OAEntityImpl {

    /** The table handler package of the entity; null: posted with plain statements. */
    public String getTableHandlerPackageName() {
        return null;
    }
}
