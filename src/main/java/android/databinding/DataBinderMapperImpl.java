/*
 * Registers the app's generated binding mapper with the merged mapper, so binding lookups are
 * answered by it.
 */
package android.databinding;

/**
 * The merged mapper that {@link DataBindingUtil} instantiates: it hands on to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dallatia.camviewplus.DataBinderMapperImpl());
  }
}
