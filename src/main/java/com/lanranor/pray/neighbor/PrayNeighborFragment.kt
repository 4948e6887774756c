package com.lanranor.pray.neighbor

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import com.lanranor.app.launch.request.ActiveRequest
import com.lanranor.app.launch.state.LaunchOutcome
import com.lanranor.app.launch.state.LaunchStarted
import com.lanranor.core.platform.base.fragment.BaseFragment
import com.lanranor.core.platform.extension.FragmentTransactionKt
import com.lanranor.pray.R
import com.lanranor.resources.AnimRes
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Where a name is chosen and the prayer for it started: the name (the known names as suggestions),
 * what the prayer is for, and the statistic of names and prayers. Submit, enabled once both are
 * filled in, counts the prayer and opens PrayNeighborAcceptFragment with the name and what it is for.
 * A name passed under "pray_neighbor_name" (from PrayNeighborNameFragment) is filled in.
 */
class PrayNeighborFragment : BaseFragment<ActiveRequest, ActiveRequest, PrayerViewModel>(), View.OnClickListener {
    private val prayerViewModel: PrayerViewModel by viewModel()

    override fun getViewModel() = prayerViewModel

    override fun getLayoutId() = R.layout.fragment_pray_neighbor

    private fun <V : View> find(id: Int): V = rootView.findViewById(id)

    override fun onPostViewCreated(savedInstanceState: Bundle?) {
        super.onPostViewCreated(savedInstanceState)
        find<EditText>(R.id.et_pray_neighbor_name).doAfterTextChanged { viewModel.nameLiveData.value = it.text() }
        find<EditText>(R.id.et_pray_neighbor_pray_for).doAfterTextChanged { viewModel.prayForLiveData.value = it.text() }
        arguments?.getString("pray_neighbor_name")?.let { find<EditText>(R.id.et_pray_neighbor_name).setText(it) }
        find<View>(R.id.btn_pray_neighbor_submit).setOnClickListener(this)
        // The rule screen opens this one once the names are stored, while the statistic may still be
        // on its way: it is fetched again here and read when that ends, then the names.
        statisticRefreshing = true
        viewModel.updatePrayStatistic()
    }

    private var statisticRefreshing = false

    override fun handleState(state: LaunchOutcome<ActiveRequest>) {
        super.handleState(state)
        if (statisticRefreshing && state !is LaunchStarted) {
            statisticRefreshing = false
            viewModel.getPrayStatistic()
            viewModel.getAllNameList()
        }
    }

    private fun Editable?.text() = this?.toString()

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.submitEnabled.observe(viewLifecycleOwner) { find<View>(R.id.btn_pray_neighbor_submit).isEnabled = it }
        viewModel.allNameListLiveData.observe(viewLifecycleOwner) {
            find<AutoCompleteTextView>(R.id.et_pray_neighbor_name)
                .setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, it))
        }
        viewModel.prayStatisticLiveData.observe(viewLifecycleOwner) { list ->
            list?.firstOrNull()?.let {
                find<TextView>(R.id.txt_pray_neighbor_statistic).text =
                    getString(R.string.pray_neighbor_statistic, it.nameCount, it.prayCount)
            }
        }
    }

    override fun onClick(view: View?) {
        viewModel.addReadPray()
        val args = bundleOf("pray_neighbor_name" to viewModel.nameLiveData.value,
            "pray_neighbor_type" to viewModel.prayForLiveData.value)
        FragmentTransactionKt.replaceAllowingStateLoss(requireActivity(), PrayNeighborAcceptFragment(), args, R.id.fragment_container,
            AnimRes.slide_in, AnimRes.slide_out, AnimRes.back_slide_in, AnimRes.back_slide_out,
            PrayNeighborAcceptFragment::class.java.name, true)
    }
}
