/*
 * Registers the mapper generated for the app's own package with the merged mapper, so layouts of
 * this app are looked up there.
 */
package androidx.databinding;

/** The mapper DataBindingUtil loads by name: it joins the app's own mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // The app mapper is added once, when the instance is built.
    addMapper(new com.taltatra.yinhe.DataBinderMapperImpl());
  }
}
