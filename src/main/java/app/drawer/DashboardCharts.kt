package app.drawer

import android.graphics.Color
import app.databinding.ChartsBindingBase
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.ModelChartData
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry

/**
 * Fills the home dashboard's two bar charts from the graph data: the top one with what e-Dak, GOI and
 * MP/MLA received, the bottom one with e-File, GOI and MP/MLA; one bar set a module, one slot a period in
 * the order of the x axis labels (7 days, 15 days, 30 days, 3 months, 6 months, 1 year).
 */
object DashboardCharts {
    @JvmStatic
    fun show(binding: ChartsBindingBase, data: ModelChartData) {
        val top = data.resultSet.dashboardGraphData1
        val bottom = data.resultSet.dashboardGraphData2
        binding.barChartTop.xAxis.valueFormatter = binding.barChartBottom.xAxis.valueFormatter
        fill(binding.barChartTop, listOf(
            set(binding.barChartTop, R.string.e_obdatix, "#61A1DF", top.eObdatix.let { listOf(it.sevenDay, it.fifteenDay, it.thirtyDay, it.thireeMonths, it.sixMonths, it.year) }),
            set(binding.barChartTop, R.string.goi_pmo, "#88C7F8", top.gOI.let { listOf(it.sevenDay, it.fifteenDay, it.thirtyDay, it.thireeMonths, it.sixMonths, it.year) }),
            set(binding.barChartTop, R.string.mp_mla, "#9BD13A", top.velneZa.let { listOf(it.sevenDay, it.fifteenDay, it.thirtyDay, it.thireeMonths, it.sixMonths, it.year) })))
        fill(binding.barChartBottom, listOf(
            set(binding.barChartBottom, R.string.files, "#E5913C", bottom.eFile.let { listOf(it.sevenDay, it.fifteenDay, it.thirtyDay, it.thireeMonths, it.sixMonths, it.year) }),
            set(binding.barChartBottom, R.string.goi_pmo, "#88C7F8", bottom.gOI.let { listOf(it.sevenDay, it.fifteenDay, it.thirtyDay, it.thireeMonths, it.sixMonths, it.year) }),
            set(binding.barChartBottom, R.string.mp_mla, "#9BD13A", bottom.velneZa.let { listOf(it.sevenDay, it.fifteenDay, it.thirtyDay, it.thireeMonths, it.sixMonths, it.year) })))
    }

    private fun set(chart: BarChart, label: Int, color: String, counts: List<String>): BarDataSet {
        val entries = counts.mapIndexed { period, count -> BarEntry(period.toFloat(), count.toFloatOrNull() ?: 0f) }
        return BarDataSet(entries, chart.context.getString(label)).apply { setColor(Color.parseColor(color)) }
    }

    private fun fill(chart: BarChart, sets: List<BarDataSet>) {
        chart.data = BarData(sets)
        chart.invalidate()
    }
}
