/*
 * Bottom sheet that collects a URL and hands it to a view model shared with the host activity,
 * together with a subscription id and account type read from its arguments. The view model's
 * result events drive the sheet: an error shows a toast and a success hides the dialog. Arguments
 * must be set through newInstance, because the lazy getters throw when they are absent.
 */
package com.zenribex.common.ordersuccess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenribex.common.MissingParamException
import com.zenribex.core.event.EventObserver
import com.zenribex.core.getComponent
import com.zenribex.databinding.AddUrlLayoutBinding
import com.zenribex.network.core.ApiResult

import javax.inject.Inject

/**
 * This dialog fragment adds a location url to the given subscription.
 * It interacts with a [OrderSuccessfulViewModel]
 *
 */
class AddUrlDialogFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var factory: OrderSuccessfulViewModel.Factory

    /**
     * Read on first click; a missing bundle throws, but a bundle without the key yields getInt's
     * default of 0.
     */
    private val subscriptionId: Int by lazy {
        val bundle: Bundle = arguments ?: throw MissingParamException()
        bundle.getInt(ID)
    }

    /**
     * Throws when arguments are missing or the stored value isn't an AccountType.
     */
    private val accountType: AccountType by lazy {
        val bundle: Bundle? = arguments
        (bundle?.getSerializable(ACCOUNT_TYPE) as? AccountType) ?: throw MissingParamException()
    }

    /**
     * Activity scope keeps the instance, and its LiveData, alive beyond this sheet.
     */
    private val viewModel: OrderSuccessfulViewModel by lazy {
        ViewModelProviders.of(requireActivity(), factory)
            .get(OrderSuccessfulViewModel::class.java)
    }

    companion object {
        private const val ID = "AddUrlDialogFragment.ID"
        private const val ACCOUNT_TYPE = "AddUrlDialogFragment.ACCOUNT_TYPE"

        @JvmStatic
        fun newInstance(id: Int, type: AccountType) = AddUrlDialogFragment().apply {
            arguments = bundleOf(
                    ID to id,
                    ACCOUNT_TYPE to type
            )
        }

        enum class AccountType {
            PRO_PLUS, CONCIERGE
        }
    }

    private var _binding: AddUrlLayoutBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; access outside that window throws
     * IllegalArgumentException.
     */
    private val binding: AddUrlLayoutBinding
        get() = requireNotNull(_binding) { "AddUrlLayoutBinding is null" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the lazy viewModel first reads factory.
        getComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = AddUrlLayoutBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view lifecycle, so the observer is removed when the view is destroyed.
        viewModel.onConfirmLocationSuccess.observe(
            viewLifecycleOwner,
            EventObserver { result ->
                when (result) {
                    is ApiResult.Error -> {
                        Toast.makeText(context, result.throwable.localizedMessage, Toast.LENGTH_SHORT).show()
                    }
                    is ApiResult.Success -> {
                        dialog?.hide()
                    }
                }
            }
        )

        // Null text becomes an empty string, which getStatus rejects as INVALID_URL.
        binding.addLocation.setOnClickListener {
            viewModel.onAddLocationClicked(
                binding.urlInputEditText.text?.toString().orEmpty(),
                subscriptionId,
                accountType
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
