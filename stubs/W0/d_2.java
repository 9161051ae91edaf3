// Stands for androidx.core.content.res.FontResourcesParserCompat.FamilyResourceEntry (minified).
package W0;

public interface d_2 extends androidx.core.content.res.FontResourcesParserCompat.FamilyResourceEntry {
}
