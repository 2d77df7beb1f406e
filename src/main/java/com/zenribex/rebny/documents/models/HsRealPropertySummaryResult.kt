package com.zenribex.rebny.documents.models

import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Locale

// Shared formatter for document dates shown in the summary items
internal val dateFormatter = SimpleDateFormat("MM/dd/yyyy", Locale.US)

data class HsRealPropertySummaryResult(
    @SerializedName("Model")
    val model: RealPropertySummaryModel,
    @SerializedName("DepartmentOfBuildingModel")
    val departmentOfBuildingModel: DepartmentOfBuildingModel? = null
)
