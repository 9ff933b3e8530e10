// Stand-in for the framework's translatable entity base class: attributes marked TL live in TABLE_TL, one row per installed language.
package oracle.apps.fnd.framework.server;

/**
 * Posting (standin.jbo.EntityState) inserts the base row and one TABLE_TL row per installed language
 * (FND_LANGUAGES), updates the TL row of the session language, and deletes all of them.
 */
public class OATLEntityImpl extends OAEntityImpl {
}
