/*
 * Holds a gallery file's name, content path and original path, which are set only by the
 * three-argument constructor and read through getters, plus a public selector flag.
 */
package dm.doc.jacquelinefernandez.selfi.selfie_utils;

public class GallaryDataModel {

    /**
     * Public and mutable; false until set.
     */
    public boolean selector;
    private String File_name;
    private String File_content_path;
    private String File_Original_path;

    public GallaryDataModel(String file_name, String file_content_path, String file_original_path) {
        this.File_name = file_name;
        this.File_content_path = file_content_path;
        this.File_Original_path = file_original_path;
    }

    /**
     * Leaves all three paths null.
     */
    public GallaryDataModel() {
    }


    public String getFile_name() {
        return File_name;
    }

    public String getFile_Content_path() {
        return File_content_path;
    }

    public String getFile_Original_path() {
        return File_Original_path;
    }
}
