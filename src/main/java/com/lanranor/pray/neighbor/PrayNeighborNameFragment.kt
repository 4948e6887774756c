/*
 * onPostViewCreated attaches the adapter, wires the row tap and requests the names;
 * observeViewModel then pushes each list the view model emits into the adapter.
 */
package com.lanranor.pray.neighbor

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.lanranor.app.launch.request.ActiveRequest
import com.lanranor.core.platform.base.fragment.BaseFragment
import com.lanranor.core.platform.extension.FragmentTransactionKt
import com.lanranor.pray.R
import com.lanranor.prayer.choose_prayer.adapter.NameAdapter
import com.lanranor.resources.AnimRes
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Another name to pray for: the names of the list, one row each. A tap opens PrayNeighborFragment
 * with that name filled in.
 */
class PrayNeighborNameFragment : BaseFragment<ActiveRequest, ActiveRequest, PrayerViewModel>() {
    /**
     * Koin keys this view model to this fragment, so the name reaches PrayNeighborFragment only
     * through its arguments.
     */
    private val prayerViewModel: PrayerViewModel by viewModel()
    /**
     * Created with the fragment rather than its view; when the view is recreated, the observer
     * re-delivers the last list into it.
     */
    private val nameAdapter = NameAdapter()

    override fun getViewModel() = prayerViewModel

    override fun getLayoutId() = R.layout.fragment_pray_neighbor_name

    override fun onPostViewCreated(savedInstanceState: Bundle?) {
        super.onPostViewCreated(savedInstanceState)
        rootView.findViewById<RecyclerView>(R.id.rv_pray_neighbor_name).adapter = nameAdapter
        // getItem(position) is the tapped row; its name goes under the pray_neighbor_name key that
        // PrayNeighborFragment reads.
        nameAdapter.setOnItemClickListener { _, _, position ->
            FragmentTransactionKt.replaceAllowingStateLoss(requireActivity(), PrayNeighborFragment(),
                bundleOf("pray_neighbor_name" to nameAdapter.getItem(position).name), R.id.fragment_container,
                AnimRes.slide_in, AnimRes.slide_out, AnimRes.back_slide_in, AnimRes.back_slide_out,
                PrayNeighborFragment::class.java.name, true)
        }
        viewModel.getNameList()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // toMutableList copies each list, so the adapter's edits never reach the view model's
        // list.
        viewModel.nameListLiveData.observe(viewLifecycleOwner) { nameAdapter.setNewInstance(it?.toMutableList()) }
    }
}
