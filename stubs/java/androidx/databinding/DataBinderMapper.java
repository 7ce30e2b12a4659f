package androidx.databinding;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for data binding's mapper, which no registry here serves. No layout of the app uses
 * data binding.
 */
public abstract class DataBinderMapper {

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
