package com.chad.library;

/**
 * Stand-in for the adapter library's data binding mapper (see androidx.databinding.DataBinderMapper).
 * Like the base adapters' mapper, it finds no binding.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
