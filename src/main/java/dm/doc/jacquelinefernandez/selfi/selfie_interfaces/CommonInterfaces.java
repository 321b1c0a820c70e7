/*
 * Host callback that receives a picked item's name and its source tag.
 */
package dm.doc.jacquelinefernandez.selfi.selfie_interfaces;

public interface CommonInterfaces {

    void onItemPicked(String name, String from);
}
